// Stand-in for AndroidX's AccessibilityNodeInfoCompat, renamed: wraps the platform AccessibilityNodeInfo.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
