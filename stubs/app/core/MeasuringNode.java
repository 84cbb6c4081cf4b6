// Stand-in for Compose UI's LayoutModifierNode, renamed: a modifier node that measures its child. The stand-in
// host measures nodes by their measure policy only, so the interface marks the node and declares nothing.
package app.core;

public interface MeasuringNode {
}
