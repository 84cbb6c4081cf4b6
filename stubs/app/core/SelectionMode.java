// Stand-in for Compose UI's PointerEventPass, renamed: the three passes a pointer event goes through the node tree
// (Initial down from the root, Main up from the target, Final down again).
package app.core;

public enum SelectionMode {
    Initial,
    Main,
    Final
}
