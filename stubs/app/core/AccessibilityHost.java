// Stand-in for AndroidX's AccessibilityNodeInfoCompat, renamed: wraps the platform AccessibilityNodeInfo.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityHost {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityHost(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
