// Stand-in for Compose UI's FocusTargetModifierNode, renamed: a focus target with its focus state. clearFocus is
// the target's detach hook (FocusTargetNode.onDetach): ModifierNode.detach calls it, so a target that leaves the
// composition gives focus up.
package app.core;

public interface FocusTraversalHandler {
    /** The target's current focus state (a pending transaction value first, then the committed one). */
    FocusState getFocusState();

    /** Gives up focus as the node leaves the composition. */
    void clearFocus();
}
