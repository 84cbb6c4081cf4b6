/*
 * Gesture callbacks that drive text selection on the shared Handler2 state, with mode choosing one
 * of two behaviours. Mode 0 drags the cursor handle: onStartAt anchors the drag at the cursor
 * handle, onDragAt moves a collapsed cursor to the character under the finger, and onDown or
 * onStop clear the drag. Any other mode runs a long-press selection: onStartAt places a cursor or
 * starts a word selection, onDragAt extends it, and onStop or onCancel call resetSelection. In
 * both modes the drag position is dragStart plus the accumulated dragDistance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SelectionGestureHandler implements SelectionCallbacks {
    /**
     * 0 selects cursor-handle dragging; any other value selects long-press selection.
     */
    public final int mode;
    public final Handler2 state;

    public SelectionGestureHandler(Handler2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    private final void onDragStart() {
    }

    private final void onDragEnd() {
    }

    private final void onDragCancel() {
    }

    private final void onDragReset() {
    }

    /**
     * Only mode 0 reacts, clearing the dragged handle and the drag position.
     */
    @Override
    public final void onDown() {
        switch (this.mode) {
            case 0:
                this.state.draggingHandle.setValue(null);
                this.state.dragPosition.setValue(null);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStartAt(long position) {
        switch (this.mode) {
            case 0: {
                Handler2 manager = this.state;
                // The anchor is the cursor handle's position, adjusted by OffsetUtils and
                // converted to layout-local coordinates. The touch position argument is not used
                // in this mode.
                long adjusted = OffsetUtils.adjust(manager.handlePosition(true));
                FieldState fieldState = manager.fieldState;
                if (fieldState != null) {
                    SelectionBounds bounds = fieldState.layout();
                    if (bounds != null) {
                        long start = bounds.toLocal(adjusted);
                        manager.dragStart = start;
                        manager.dragPosition.setValue(new Offset(start));
                        // The distance restarts at zero, so onDragAt adds its deltas to this
                        // anchor.
                        manager.dragDistance = 0L;
                        manager.draggingHandle.setValue(HandleType.Cursor);
                        manager.updateToolbar(false);
                    }
                }
                break;
            }
            default: {
                Handler2 manager = this.state;
                // Ignored while disabled or while another handle is already being dragged.
                if (manager.isEnabled()) {
                    SnapshotMutableState handle = manager.draggingHandle;
                    if (((HandleType) handle.getValue()) == null) {
                        handle.setValue(HandleType.SelectionEnd);
                        manager.lastRawOffset = -1;
                        manager.hideToolbar();
                        FieldState fieldState = manager.fieldState;
                        SelectionBounds bounds;
                        // A press on text starts a word selection; a press elsewhere places a
                        // collapsed cursor at the nearest offset.
                        if (fieldState != null && (bounds = fieldState.layout()) != null && bounds.isOnText(position)) {
                            // Empty text returns here with draggingHandle already set and the
                            // toolbar hidden, but without setting dragStart or the handle state.
                            if (manager.value().annotatedText.text.length() == 0) {
                                return;
                            }
                            manager.enterSelection(false);
                            // Selection starts from a copy of the value with a zero range. The
                            // upper 32 bits of the returned packed range are kept as
                            // dragStartOffset, the anchor for later drags.
                            manager.dragStartOffset = (int) (Handler2.updateSelection(manager, Context2.copy(manager.value(), null, TextRange2.ZERO_RANGE, 5), position, true, false, GraphHelper.FLAG_ONE, true) >> 32);
                        } else {
                            FieldState otherState = manager.fieldState;
                            if (otherState != null) {
                                SelectionBounds otherBounds = otherState.layout();
                                if (otherBounds != null) {
                                    // The layout offset at the press is mapped through
                                    // offsetMapping, and a collapsed range at that offset is sent
                                    // through onValueChange.
                                    int rawOffset = otherBounds.offsetAt(position, true);
                                    int offset = manager.offsetMapping.toTransformed(rawOffset);
                                    Context2 newValue = Handler2.withSelection(manager.value().annotatedText, PsnScreenHelpers.rangeOf(offset, offset));
                                    manager.enterSelection(false);
                                    HapticFeedback haptics = manager.haptics;
                                    if (haptics != null) {
                                        ((HapticFeedback) haptics).perform(9);
                                    }
                                    ((Function1) manager.onValueChange).invoke(newValue);
                                }
                            }
                        }
                        // Shared tail for both kinds of press: no handle is shown during the drag,
                        // and the anchor is the raw press position.
                        manager.setHandleState(HandleState.None);
                        manager.dragStart = position;
                        manager.dragPosition.setValue(new Offset(position));
                        manager.dragDistance = 0L;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onDragAt(long delta) {
        switch (this.mode) {
            case 0: {
                Handler2 manager = this.state;
                // The delta is added even when the layout is missing, so later moves still count
                // from dragStart.
                manager.dragDistance = Offset.plus(manager.dragDistance, delta);
                FieldState fieldState = manager.fieldState;
                if (fieldState != null) {
                    SelectionBounds bounds = fieldState.layout();
                    if (bounds != null) {
                        // For example, a dragStart of (10,20) plus a dragDistance of (5,-3) gives
                        // (15,17) as the drag position.
                        long current = Offset.plus(manager.dragStart, manager.dragDistance);
                        manager.dragPosition.setValue(new Offset(current));
                        OffsetTranslator mapping = manager.offsetMapping;
                        Offset position = manager.currentDragPosition();
                        Intrinsics.checkNotNull(position);
                        int offset = mapping.toTransformed(bounds.offsetAt(position.packedValue, true));
                        long range = PsnScreenHelpers.rangeOf(offset, offset);
                        // Only a changed cursor offset triggers haptics and onValueChange, so
                        // moves within one character do nothing.
                        if (!TextRange2.rangesEqual(range, manager.value().selection)) {
                            FieldState otherState = manager.fieldState;
                            // Haptics play when there is no field state or its hapticsEnabled flag
                            // is true.
                            if (otherState == null || ((Boolean) otherState.hapticsEnabled.getValue()).booleanValue()) {
                                HapticFeedback haptics = manager.haptics;
                                if (haptics != null) {
                                    ((HapticFeedback) haptics).perform(9);
                                }
                            }
                            ((Function1) manager.onValueChange).invoke(Handler2.withSelection(manager.value().annotatedText, range));
                        }
                    }
                }
                break;
            }
            default: {
                Handler2 manager = this.state;
                // Disabled fields and empty text skip everything, including the toolbar update.
                if (manager.isEnabled() && manager.value().annotatedText.text.length() != 0) {
                    manager.dragDistance = Offset.plus(manager.dragDistance, delta);
                    FieldState fieldState = manager.fieldState;
                    if (fieldState != null) {
                        SelectionBounds bounds = fieldState.layout();
                        if (bounds != null) {
                            long current = Offset.plus(manager.dragStart, manager.dragDistance);
                            manager.dragPosition.setValue(new Offset(current));
                            Integer startOffset = manager.dragStartOffset;
                            AdjustmentMode wordMode = GraphHelper.FLAG_ONE;
                            update: {
                                // A null dragStartOffset means the press was off text. While the
                                // finger is still off text, the selection is updated without a
                                // word anchor and the block is left.
                                if (startOffset == null) {
                                    Offset position = manager.currentDragPosition();
                                    Intrinsics.checkNotNull(position);
                                    if (!bounds.isOnText(position.packedValue)) {
                                        int beginOffset = manager.offsetMapping.toTransformed(bounds.offsetAt(manager.dragStart, true));
                                        OffsetTranslator mapping = manager.offsetMapping;
                                        Offset endPosition = manager.currentDragPosition();
                                        Intrinsics.checkNotNull(endPosition);
                                        // FLAG_ZERO is used when the start and current positions
                                        // map to the same offset, FLAG_ONE otherwise.
                                        AdjustmentMode adjustment = beginOffset == mapping.toTransformed(bounds.offsetAt(endPosition.packedValue, true)) ? GraphHelper.FLAG_ZERO : wordMode;
                                        Context2 value = manager.value();
                                        Offset target = manager.currentDragPosition();
                                        Intrinsics.checkNotNull(target);
                                        Handler2.updateSelection(manager, value, target.packedValue, false, false, adjustment, true);
                                        break update;
                                    }
                                }
                                Integer savedOffset = manager.dragStartOffset;
                                // The anchor is the stored offset, or the layout offset at
                                // dragStart when none was stored.
                                int beginOffset = savedOffset != null ? savedOffset.intValue() : bounds.offsetAt(manager.dragStart, false);
                                Offset position = manager.currentDragPosition();
                                Intrinsics.checkNotNull(position);
                                int endOffset = bounds.offsetAt(position.packedValue, false);
                                // With no stored anchor and no move across characters, this
                                // returns before updateToolbar runs.
                                if (manager.dragStartOffset == null && beginOffset == endOffset) {
                                    return;
                                }
                                Context2 value = manager.value();
                                Offset target = manager.currentDragPosition();
                                Intrinsics.checkNotNull(target);
                                Handler2.updateSelection(manager, value, target.packedValue, false, false, wordMode, true);
                            }
                            int zeroIndex = TextRange2.ZERO_INDEX;
                        }
                    }
                    manager.updateToolbar(false);
                }
                break;
            }
        }
    }

    /**
     * Ends a long-press selection. It clears the drag, shows the toolbar, drops the anchor, and
     * sets the handle state and handle visibility from whether the selection is collapsed.
     */
    public void resetSelection() {
        Handler2 manager = this.state;
        manager.draggingHandle.setValue(null);
        manager.dragPosition.setValue(null);
        manager.updateToolbar(true);
        manager.dragStartOffset = null;
        boolean collapsed = TextRange2.isCollapsed(manager.value().selection);
        // A collapsed range such as 4..4 gives Cursor; a range such as 2..7 gives Selection.
        manager.setHandleState(collapsed ? HandleState.Cursor : HandleState.Selection);
        FieldState startState = manager.fieldState;
        if (startState != null) {
            // The start and end handles show only for a non-collapsed selection, and only if
            // Delays.handleVisible agrees. The cursor handle shows only for a collapsed one.
            Boolean visible = !collapsed && Delays.handleVisible(manager, true);
            startState.startHandleVisible.setValue(visible);
        }
        FieldState endState = manager.fieldState;
        if (endState != null) {
            Boolean visible = !collapsed && Delays.handleVisible(manager, false);
            endState.endHandleVisible.setValue(visible);
        }
        FieldState cursorState = manager.fieldState;
        if (cursorState != null) {
            Boolean visible = collapsed && Delays.handleVisible(manager, true);
            cursorState.cursorHandleVisible.setValue(visible);
        }
    }

    @Override
    public final void onCancel() {
        // Mode 0 keeps its drag state on cancel; other modes reset just as on stop.
        switch (this.mode) {
            case 0:
                break;
            default:
                resetSelection();
                break;
        }
    }

    @Override
    public final void onStop() {
        // Mode 0 only clears the drag, leaving the toolbar and handle state untouched, unlike
        // resetSelection.
        switch (this.mode) {
            case 0:
                Handler2 manager = this.state;
                manager.draggingHandle.setValue(null);
                manager.dragPosition.setValue(null);
                break;
            default:
                resetSelection();
                break;
        }
    }
}
