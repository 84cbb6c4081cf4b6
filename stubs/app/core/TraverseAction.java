// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction, renamed: what a descendant walk
// does after visiting a node.
package app.core;

public enum TraverseAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
