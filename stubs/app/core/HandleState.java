// Stand-in for Compose foundation's HandleState, renamed: which handles a text field shows (none, the two selection
// handles, or the cursor handle).
package app.core;

public enum HandleState {
    None,
    Selection,
    Cursor
}
