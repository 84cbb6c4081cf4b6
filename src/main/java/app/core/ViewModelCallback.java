/*
 * Routes single-argument callbacks into a TimelineViewModel, with each kind reading its argument
 * as a different type. Kinds 1 to 3 react to a selectable item's id, kind 4 tracks layout
 * position, kind 5 focus and kind 6 enabled state. Kind 7 handles a key event, and any other kind
 * sets the selection. An instance built by the first constructor instead writes its argument into
 * selectionState, whatever its kind.
 */
package app.core;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCallback extends Lambda implements Function1 {
    public final int kind;
    public final TimelineViewModel viewModel;

    /** Set only by the second constructor: the state a selection container's onSelectionChange writes. */
    public MutableValue selectionState;

    /** A selection container's default onSelectionChange (kind 4 here): the new selection goes into the state. */
    public ViewModelCallback(MutableValue selectionState, int i) {
        super(1);
        this.kind = i;
        this.viewModel = null;
        this.selectionState = selectionState;
    }

    public ViewModelCallback(TimelineViewModel timelineViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = timelineViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // selectionState takes precedence, so instances from the first constructor, which have no
        // view model, never reach the switch.
        if (this.selectionState != null) {
            this.selectionState.setValue(obj);
            return Unit.INSTANCE;
        }
        int i = this.kind;
        TimelineViewModel timelineViewModel = this.viewModel;
        switch (i) {
            case 0:
                NodeScope nodeScope = (NodeScope) obj;
                // The node scope is not consulted; a fresh ActionDisposable is built from the view
                // model and 8.
                return new ActionDisposable(timelineViewModel, 8);
            case 1:
                long longValue = ((Number) obj).longValue();
                // Only ids present in the current clock snapshot trigger the change notice and a
                // refresh of the handles.
                if (timelineViewModel.clockSource.snapshot().contains(longValue)) {
                    timelineViewModel.notifyChanged();
                    timelineViewModel.updateHandles();
                }
                return Unit.INSTANCE;
            case 2:
                long longValue2 = ((Number) obj).longValue();
                if (timelineViewModel.clockSource.snapshot().contains(longValue2)) {
                    timelineViewModel.clearSelection();
                    timelineViewModel.setSelection(null);
                }
                return Unit.INSTANCE;
            case 3:
                long longValue3 = ((Number) obj).longValue();
                TextSelection selection = timelineViewModel.getSelection();
                if (selection != null) {
                    SelectionAnchor selectionAnchor = selection.start;
                    // A handle is cleared only when the removed id matches its anchor. The handles
                    // are then recomputed if the id is still in the snapshot.
                    if (selectionAnchor != null && longValue3 == selectionAnchor.id) {
                        timelineViewModel.startHandle.setValue(null);
                    }
                }
                TextSelection selection2 = timelineViewModel.getSelection();
                if (selection2 != null) {
                    SelectionAnchor selectionAnchor2 = selection2.end;
                    if (selectionAnchor2 != null && longValue3 == selectionAnchor2.id) {
                        timelineViewModel.endHandle.setValue(null);
                    }
                }
                if (timelineViewModel.clockSource.snapshot().contains(longValue3)) {
                    timelineViewModel.updateHandles();
                }
                return Unit.INSTANCE;
            case 4:
                RequestContext requestContext = (RequestContext) obj;
                timelineViewModel.requestContext = requestContext;
                if (timelineViewModel.isActive() && timelineViewModel.getSelection() != null) {
                    PackedOffset offset = null;
                    if (requestContext != null) {
                        // The new offset is the context's position of point 0; a null context
                        // yields a null offset.
                        long position = requestContext.position(0L);
                        offset = new PackedOffset(position);
                    }
                    // areEqual accepts nulls, and the notice and refresh run only when the offset
                    // differs from the stored one.
                    if (!Intrinsics.areEqual(timelineViewModel.offset, offset)) {
                        timelineViewModel.offset = offset;
                        timelineViewModel.notifyChanged();
                        timelineViewModel.updateHandles();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                FocusInfo focusState = (FocusInfo) obj;
                boolean isFocused = focusState.isFocused();
                // Losing focus while active clears the selection; focusState is updated in every
                // case.
                if (!isFocused && timelineViewModel.isActive()) {
                    timelineViewModel.clearSelection();
                }
                timelineViewModel.focusState.setValue(Boolean.valueOf(focusState.isFocused()));
                return Unit.INSTANCE;
            case 6:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                timelineViewModel.setEnabled(booleanValue);
                return Unit.INSTANCE;
            case 7:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                boolean z = false;
                // Returns true only when the mapped key code is 17, and in that case hides the
                // handles first; any other key returns false.
                if (AppUiHelpers.keyMapping.getKeyCode(keyEvent) == 17) {
                    timelineViewModel.hideHandles();
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                TextSelection textSelection = (TextSelection) obj;
                timelineViewModel.setSelection(textSelection);
                return Unit.INSTANCE;
        }
    }
}
