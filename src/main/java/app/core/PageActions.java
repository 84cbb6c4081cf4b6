/*
 * Copies page scroll actions from a semantics node's config into an accessibility node info, one
 * platform page action for each direction the config defines.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class PageActions {

    /**
     * Adds the page up, down, left and right accessibility actions that the node's semantics define.
     */
    public static final void addPageScrollActions(NodeInfo accessibilityNodeInfoCompat, TranslationState node) {
        // When shouldAddPageActions rejects the node, nothing is added at all.
        if(AppUiHelpers.shouldAddPageActions(node)) {
            AccessibilityKey pageUpKey = SemanticsProps.PAGE_UP;
            LinkedHashMap properties = node.config.values;
            // Each direction is looked up separately by its key; a missing key gives null and that
            // direction is skipped, so a node may get any subset of the four, added in up, down,
            // left, right order.
            AccessibilityAction pageUp = (AccessibilityAction)properties.get(pageUpKey);
            if(pageUp != null) {
                // The label stored in the semantics action is reused as the accessibility label,
                // with the platform page id as its action id.
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageUp, pageUp.label, null));
            }
            AccessibilityAction pageDown = (AccessibilityAction)properties.get(SemanticsProps.PAGE_DOWN);
            if(pageDown != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageDown, pageDown.label, null));
            }
            AccessibilityAction pageLeft = (AccessibilityAction)properties.get(SemanticsProps.PAGE_LEFT);
            if(pageLeft != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null));
            }
            AccessibilityAction pageRight = (AccessibilityAction)properties.get(SemanticsProps.PAGE_RIGHT);
            if(pageRight != null) {
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(null, android.R.id.accessibilityActionPageRight, pageRight.label, null));
            }
        }
    }
}
