// Stand-in for AndroidX's AccessibilityNodeInfoCompat: wraps the platform AccessibilityNodeInfo.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /**
     * addAction(AccessibilityActionCompat): adds the platform action the compat action wraps (its platformAction;
     * read by name so this stand-in does not depend on the app's compat class).
     */
    public void addAction(Object action) {
        Object platform = action;
        if (!(platform instanceof AccessibilityNodeInfo.AccessibilityAction)) {
            try {
                platform = action.getClass().getField("platformAction").get(action);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not an accessibility action: " + action, e);
            }
        }
        info.addAction((AccessibilityNodeInfo.AccessibilityAction) platform);
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }
}
