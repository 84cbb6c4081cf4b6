// Stand-in for AndroidX's AccessibilityNodeInfoCompat, renamed: it wraps a platform AccessibilityNodeInfo.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoHolder {
    public final AccessibilityNodeInfo info;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
