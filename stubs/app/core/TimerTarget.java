// Stand-in for Compose foundation's SelectionRegistrar interface, renamed: what a selectable text tells the selection
// container; SelectionRegistry (SelectionRegistrarImpl) implements it.
package app.core;

public interface TimerTarget {
    /** Whether the selectable with this id holds part of the current selection. */
    boolean hasSelection(long selectableId);
}
