// Stand-in for AndroidX's AccessibilityNodeProviderCompat platform bridge: the platform provider handed to the View,
// owned by the compat provider. The compat side here offers no virtual nodes, so none are created.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final Object owner;

    public NodeProviderWrapper(Object owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }
}
