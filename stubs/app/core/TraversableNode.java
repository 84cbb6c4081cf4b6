// Stand-in for Compose UI's PointerHoverIconModifierNode as a TraversableNode, renamed: a node that the hover-icon
// search visits; eligible = the cursor is in its bounds, preferred = it overrides its descendants' icons.
package app.core;

public abstract class TraversableNode extends ModifierNode {
    public boolean eligible;
    public boolean preferred;
}
