// Stand-in for Compose foundation's FocusedBoundsObserverNode part of a focusable, renamed: a delegated modifier
// node that, when focus comes, reads the pinnable container of its place.
package app.core;

public class FocusPort extends ModifierNode {
}
