/*
 * Selection layout for exactly one selectable. Every info getter returns the same SelectionInfo,
 * the size is 1, and buildPositions returns a map with a single entry keyed by that info's id.
 * buildPositions also corrects the handlesCrossed flag to match the anchor offsets.
 * getCrossedOrder compares the start and end indexes, and equalsLayout reports whether another
 * layout differs from this one.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SingleSelectionLayout implements SelectionLayout {
    public final int endIndex;
    /**
     * The only SelectionInfo here; getInfo, getEndInfo, getCurrentInfo and getMidInfo all return
     * it.
     */
    public final SelectionInfo info;
    public final boolean isStartHandle;
    public final int startIndex;
    public final TextSelection startState;

    public SingleSelectionLayout(boolean isStartHandle, int startIndex, int endIndex, TextSelection startState, SelectionInfo info) {
        this.isStartHandle = isStartHandle;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startState = startState;
        this.info = info;
    }

    @Override // app.core.SelectionLayout
    public final SelectionInfo getInfo() {
        return this.info;
    }

    @Override // app.core.SelectionLayout
    public final void applyModifier(Function1 function1) {
    }

    @Override // app.core.SelectionLayout
    public final TextSelection getStartState() {
        return this.startState;
    }

    @Override // app.core.SelectionLayout
    public final SelectionInfo getEndInfo() {
        return this.info;
    }

    @Override // app.core.SelectionLayout
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override // app.core.SelectionLayout
    public final SelectionMap buildPositions(TextSelection textSelection) {
        SelectionAnchor selectionAnchor = textSelection.end;
        SelectionAnchor selectionAnchor2 = textSelection.start;
        // handlesCrossed is flipped when it disagrees with the offsets. For example, start 8, end
        // 3 and handlesCrossed false produce a copy with true; start 3, end 8 and false are kept
        // as they are.
        TextSelection textSelection2 = (selectionAnchor2.offset > selectionAnchor.offset && !textSelection.handlesCrossed) || (selectionAnchor2.offset <= selectionAnchor.offset && textSelection.handlesCrossed) ? TextSelection.copy$default(textSelection, null, null, !textSelection.handlesCrossed, 3) : textSelection;
        long j = this.info.id;
        SelectionMap emptySelectionMap = FontStyles.EMPTY_SELECTION_MAP;
        SelectionMap selectionMap = new SelectionMap();
        // The map gets exactly one key, info.id, mapped to the corrected selection.
        int index = selectionMap.findInsertIndex(j);
        selectionMap.keys[index] = j;
        selectionMap.values[index] = textSelection2;
        return selectionMap;
    }

    @Override // app.core.SelectionLayout
    public final SelectionInfo getCurrentInfo() {
        return this.info;
    }

    @Override // app.core.SelectionLayout
    public final int getSize() {
        return 1;
    }

    @Override // app.core.SelectionLayout
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override // app.core.SelectionLayout
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override // app.core.SelectionLayout
    public final SelectionInfo getMidInfo() {
        return this.info;
    }

    @Override // app.core.SelectionLayout
    public final boolean equalsLayout(SelectionLayout selectionLayout) {
        boolean z = true;
        if (this.startState != null && selectionLayout != null && (selectionLayout instanceof SingleSelectionLayout)) {
            SingleSelectionLayout singleSelectionLayout = (SingleSelectionLayout) selectionLayout;
            if (this.startIndex == singleSelectionLayout.startIndex && this.endIndex == singleSelectionLayout.endIndex && this.isStartHandle == singleSelectionLayout.isStartHandle) {
                SelectionInfo selectionInfo = this.info;
                selectionInfo.getClass();
                SelectionInfo selectionInfo2 = singleSelectionLayout.info;
                if (selectionInfo.id == selectionInfo2.id && selectionInfo.rangeStart == selectionInfo2.rangeStart && selectionInfo.rangeEnd == selectionInfo2.rangeEnd) {
                    z = false;
                }
            }
        }
        return z;
    }

    @Override // app.core.SelectionLayout
    public final int getCrossedOrder() {
        int i = this.startIndex;
        int i2 = this.endIndex;
        // For example, startIndex 2 and endIndex 5 give 2, and 5 and 2 give 1. Equal indexes defer
        // to info.getDirection().
        return i < i2 ? 2 : i > i2 ? 1 : this.info.getDirection();
    }

    public final String toString() {
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + CrossedStrings.describe(getCrossedOrder()) + ", info=\n\t" + this.info + ')';
    }
}
