// Stand-in for Compose UI's TailModifierNode, renamed: the node that ends every modifier node chain.
package app.core;

public class TailModifierNode extends ModifierNode {
}
