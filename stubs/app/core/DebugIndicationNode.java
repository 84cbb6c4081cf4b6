// Stand-in for Compose foundation's DefaultDebugIndication node, renamed: the pressed, hovered and focused flags of
// an interaction source, kept by counting its interactions (SwitchingCollector kind 2). Nothing is drawn here.
package app.core;

public class DebugIndicationNode extends ModifierNode {
    public final Dispatcher interactionSource;
    public boolean isPressed;
    public boolean isHovered;
    public boolean isFocused;

    public DebugIndicationNode(Dispatcher interactionSource) {
        this.interactionSource = interactionSource;
    }
}
