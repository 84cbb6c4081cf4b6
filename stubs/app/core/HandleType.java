// Stand-in for Compose foundation's Handle, renamed: which selection handle is dragged.
package app.core;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
