// Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps the platform AccessibilityNodeInfo.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
