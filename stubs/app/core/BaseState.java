// Stand-in for Compose foundation's ClickableNode as its subclasses (SelectableNode, ToggleableNode) extend it,
// renamed: a clickable node with its indication, click label and role, whose subclasses add their own semantics
// in applyState (applyAdditionalSemantics).
package app.core;

public class BaseState extends ClickableNode {
    public IndicationFactory indication;
    public String onClickLabel;
    public WidgetType role;

    public BaseState(Dispatcher interactionSource, IndicationFactory indication, boolean enabled, String onClickLabel,
            WidgetType role, Clock onClick) {
        super(interactionSource, enabled, onClick);
        this.indication = indication;
        this.onClickLabel = onClickLabel;
        this.role = role;
    }

    /** applyAdditionalSemantics: the subclass's own semantics (selected, toggle state ...); none here. */
    public void applyState(AccessibilityVisitor visitor) {
    }
}
