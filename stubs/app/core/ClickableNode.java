// Stand-in for Compose foundation's AbstractClickableNode, renamed: the node of a clickable element, whether it is
// enabled (active), its click action and the interaction source its presses are sent to (pendingAction; null when
// the element was given none).
package app.core;

public class ClickableNode extends ModifierNode {
    public Dispatcher pendingAction;
    public boolean active;
    public Clock action;
    /** CombinedClickableNode's onDoubleClick (startCallback) and onLongClick (stopCallback); null when not given. */
    public Clock startCallback;
    public Clock stopCallback;

    public ClickableNode(Dispatcher interactionSource, boolean enabled, Clock onClick) {
        this.pendingAction = interactionSource;
        this.active = enabled;
        this.action = onClick;
    }

    /** onTap: the click runs only while the element is enabled. */
    public void click() {
        if (active && action != null) {
            action.run();
        }
    }
}
