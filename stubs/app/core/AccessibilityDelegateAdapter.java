// Stand-in for AndroidX's AccessibilityDelegateCompat.AccessibilityDelegateAdapter: the platform delegate
// that a View gets, handing each call on to the compat delegate.
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Overrides only these four callbacks, unlike AndroidX's adapter, which also passes the populate,
 * dispatch and send calls on to the compat delegate; here those take View.AccessibilityDelegate's
 * defaults.
 */
public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateTarget compat;

    public AccessibilityDelegateAdapter(AccessibilityDelegateTarget compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = compat.a(host);
        return provider != null ? provider.provider : null;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        compat.b(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.c(host, new AccessibilityHost(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return compat.d(host, action, args);
    }
}
