// Stand-in for Compose UI's LayoutNodeLayoutDelegate, renamed: the measure/layout passes of a layout node.
// lookaheadPass is the LookaheadPassDelegate; it exists only under a lookahead root, and the stand-in runs no
// lookahead pass, so it stays null unless a caller sets one up.
package app.core;

public final class LayoutTracker {
    public LookaheadPass lookaheadPass;
}
