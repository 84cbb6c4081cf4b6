// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat, renamed: the semantics nodes of a
// host view by id (each with its bounds), the node currently focused by accessibility, the scroll ranges last
// reported per node, and the events it sends when a node changes.
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;

public class AccessibilityTracker {
    public final View view;
    /** The id of the root semantics node. */
    public int rootId = -1;
    /** The node info of the accessibility-focused node, or null. */
    public NodeInfoHolder nodeInfo;
    public final Map<Integer, ToggleState> xAnimations = new HashMap<>();
    public final Map<Integer, ToggleState> yAnimations = new HashMap<>();
    /** Parent id of each node id. */
    public final Map<Integer, Integer> parents = new HashMap<>();
    private final Map<Integer, TranslationHolder> nodeMap = new HashMap<>();

    public AccessibilityTracker(View view) {
        this.view = view;
    }

    /** The semantics nodes by id (values are the nodes with their adjusted bounds). */
    public Map<Integer, TranslationHolder> getNodeMap() {
        return nodeMap;
    }

    /** The id of the node's parent, or the root id when it has none. */
    public int findParentId(int id) {
        Integer parent = parents.get(id);
        return parent != null ? parent : rootId;
    }

    /** The bounds of the node in screen coordinates (the host view's position plus the node's bounds). */
    public Rect computeBounds(TranslationHolder holder) {
        Rect bounds = new Rect();
        if (holder.adjustedBounds != null) {
            bounds.set(holder.adjustedBounds);
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Tells accessibility that the subtree of the layout node changed. */
    public void sendNodeUpdate(NodeCoordinator coordinator) {
        if (view.getParent() != null && view.isAttachedToWindow()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
            view.getParent().requestSendAccessibilityEvent(view, event);
        }
    }
}
