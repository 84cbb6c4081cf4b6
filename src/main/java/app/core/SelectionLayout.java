package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's text SelectionLayout, renamed (the first commit holds its single-selectable
 * implementation, SingleSelectionLayout): the selectables a selection spans, ordered by slot, with
 * the handle being dragged and how the handles cross. The defaults at the end give the members
 * under the names other callers use.
 */
public interface SelectionLayout {
    /** The order of selectable keys (ids) along the selection: ascending. */
    java.util.Comparator<Object> comparator = (a, b) -> Long.compare(((Number) a).longValue(), ((Number) b).longValue());

    /** startInfo: the selectable the start handle is in. */
    SelectionInfo getInfo();

    /** forEachMiddleInfo(block). */
    void applyModifier(Function1 block);

    /** previousSelection. */
    TextSelection getStartState();

    SelectionInfo getEndInfo();

    boolean isStartHandle();

    /** createSubSelections(selection): one sub-selection per selectable id. */
    SelectionMap buildPositions(TextSelection selection);

    SelectionInfo getCurrentInfo();

    int getSize();

    /** startSlot. */
    int getStartIndex();

    /** endSlot. */
    int getEndIndex();

    /** middleInfo (only valid for a single selectable). */
    SelectionInfo getMidInfo();

    /** shouldRecomputeSelection(other). */
    boolean equalsLayout(SelectionLayout other);

    /** crossStatus: 1 crossed, 2 not crossed, 3 collapsed. */
    int getCrossedOrder();

    default int getCrossStatus() {
        return getCrossedOrder();
    }

    default int crossStatus() {
        return getCrossedOrder();
    }

    default SelectionInfo getStartInfo() {
        return getInfo();
    }

    default int getStartSlot() {
        return getStartIndex();
    }

    default int getEndSlot() {
        return getEndIndex();
    }
}
