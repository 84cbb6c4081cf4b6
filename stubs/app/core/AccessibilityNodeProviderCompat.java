// Stand-in for AndroidX's AccessibilityNodeProviderCompat: holds the platform AccessibilityNodeProvider.
package app.core;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Only holds a given provider, without AndroidX's node-query methods.
 */
public class AccessibilityNodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }

    public AccessibilityNodeProvider getProvider() {
        return provider;
    }
}
