/*
 * Handles gestures for one selection handle, either the start or the end as isStartHandle says, on
 * behalf of one of two managers. The constructor taking a w10 sets kind 0, and the one taking a
 * Handler2 sets kind 1; every callback casts manager by kind. onPress stores the handle's position
 * and marks which handle is active. onDragStart (kind 0 only) anchors the drag, onDrag adds up
 * deltas and asks the manager to move the selection, and onRelease and onStop clear the
 * active-handle state. Because state lives in the manager's fields, callbacks must arrive in
 * gesture order: press, drag start, drags, then release or stop.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandleController implements c90 {
    /**
     * 0 means manager is a w10 and 1 means a Handler2; any other value would take the default
     * branches.
     */
    public final int kind;
    /**
     * Typed as Object because it holds either manager type; a cast that does not match kind fails
     * at runtime.
     */
    public final Object manager;
    public final boolean isStartHandle;

    public SelectionHandleController(Handler2 manager, boolean isStartHandle) {
        this.kind = 1;
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    public SelectionHandleController(boolean isStartHandle, w10 manager) {
        this.kind = 0;
        this.isStartHandle = isStartHandle;
        this.manager = manager;
    }

    private final void noOp() {
    }

    private final void noOp(long position) {
    }

    /**
     * Adds delta to manager.m, forms the candidate position l + m, and passes it to o() with the
     * previous l, the handle side and GraphHelper.n. Example: l = (100, 50), m = (0, 0), delta =
     * (4, 0) gives m = (4, 0) and position (104, 50). If o() accepts, l becomes (104, 50) and m
     * returns to 0; if not, m keeps growing so small moves add up.
     */
    private final void dragSelection(long delta) {
        // With no value from c(), the drag is ignored and nothing changes.
        if (((w10) this.manager).c() == null) {
            return;
        }
        SnapshotMutableState dragDelta = ((w10) this.manager).m;
        long total = PackedOffset.plus(((PackedOffset) dragDelta.getValue()).packed, delta);
        dragDelta.setValue(new PackedOffset(total));
        SnapshotMutableState dragStart = ((w10) this.manager).l;
        long position = PackedOffset.plus(((PackedOffset) dragStart.getValue()).packed, ((PackedOffset) dragDelta.getValue()).packed);
        long previous = ((PackedOffset) dragStart.getValue()).packed;
        w10 selectionManager = (w10) this.manager;
        boolean startHandle = this.isStartHandle;
        TimerContext adjustment = GraphHelper.n;
        if (selectionManager.o(position, previous, startHandle, adjustment)) {
            dragStart.setValue(new PackedOffset(position));
            dragDelta.setValue(new PackedOffset(0L));
        }
    }

    /**
     * Sets the drag anchor l to the handle's position converted through j().n, and resets the
     * running delta m to zero.
     */
    private final void startSelectionDrag() {
        if (((w10) this.manager).c() == null) {
            return;
        }
        TextSelection selection = ((w10) this.manager).e();
        // Once c() is non-null, e() is expected to return a selection; checkNotNull throws if it
        // does not.
        Intrinsics.checkNotNull(selection);
        SelectionAnchor anchor = this.isStartHandle ? selection.a : selection.b;
        Object selectable = ((w10) this.manager).a.c.e(anchor.c);
        if (selectable == null) {
            // The anchor's id must be registered, so a missing entry is treated as a broken
            // invariant and not as an early return.
            throw new IllegalStateException("SelectionRegistrar should contain the current selection's selectableIds");
        }
        OffsetLineCache cache = (OffsetLineCache) selectable;
        YB coordinates = cache.c();
        if (coordinates == null) {
            throw new IllegalStateException("Current selectable should have layout coordinates.");
        }
        long handlePosition = cache.a(selection, this.isStartHandle);
        // When l0 is true for the position, the previous anchor stays and the drag carries on from
        // it.
        if (AppUiHelpers.l0(handlePosition)) {
            return;
        }
        long adjusted = l10.a(handlePosition);
        long position = ((w10) this.manager).j().n(coordinates, adjusted);
        ((w10) this.manager).l.setValue(new PackedOffset(position));
        ((w10) this.manager).m.setValue(new PackedOffset(0L));
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                w10 selectionManager = (w10) this.manager;
                selectionManager.s = true;
                selectionManager.p();
                ((w10) this.manager).p.setValue(null);
                ((w10) this.manager).q.setValue(null);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDrag(long delta) {
        switch (this.kind) {
            case 0:
                dragSelection(delta);
                break;
            default: {
                Handler2 fieldManager = (Handler2) this.manager;
                fieldManager.o_3 = PackedOffset.plus(fieldManager.o_3, delta);
                PackedOffset offset = new PackedOffset(PackedOffset.plus(((Handler2) this.manager).m, ((Handler2) this.manager).o_3));
                ((Handler2) this.manager).q.setValue(offset);
                Context2 value = ((Handler2) this.manager).j();
                PackedOffset position = ((Handler2) this.manager).g();
                // g() is expected to be non-null here because q was just set; checkNotNull throws
                // otherwise.
                Intrinsics.checkNotNull(position);
                long rawPosition = position.a;
                TimerContext adjustment = GraphHelper.n;
                boolean startHandle = this.isStartHandle;
                Handler2.a(fieldManager, value, rawPosition, false, startHandle, adjustment, true);
                ((Handler2) this.manager).p(false);
                break;
            }
        }
    }

    @Override
    public final void onDragStart(long position) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                startSelectionDrag();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPress() {
        int kind = this.kind;
        boolean startHandle = this.isStartHandle;
        switch (kind) {
            case 0: {
                // The start handle reads n and the end handle reads o_3.
                PackedOffset handle = (PackedOffset) (startHandle ? ((w10) this.manager).n : ((w10) this.manager).o_3).getValue();
                if (handle == null) {
                    return;
                }
                TextSelection selection = ((w10) this.manager).e();
                if (selection == null) {
                    return;
                }
                OffsetLineCache cache = (OffsetLineCache) ((w10) this.manager).a.c.e((startHandle ? selection.a : selection.b).c);
                if (cache == null) {
                    return;
                }
                YB coordinates = cache.c();
                if (coordinates == null) {
                    return;
                }
                long handlePosition = cache.a(selection, startHandle);
                if (AppUiHelpers.l0(handlePosition)) {
                    return;
                }
                long adjusted = l10.a(handlePosition);
                long position = ((w10) this.manager).j().n(coordinates, adjusted);
                ((w10) this.manager).q.setValue(new PackedOffset(position));
                ((w10) this.manager).p.setValue(startHandle ? gx.SelectionStart : gx.SelectionEnd);
                ((w10) this.manager).s = false;
                ((w10) this.manager).p();
                break;
            }
            default: {
                ((Handler2) this.manager).p.setValue(startHandle ? gx.SelectionStart : gx.SelectionEnd);
                long handlePosition = l10.a(((Handler2) this.manager).i(startHandle));
                RC state = ((Handler2) this.manager).d;
                if (state != null) {
                    ca0 layout = state.d();
                    if (layout != null) {
                        ((Handler2) this.manager).m = layout.e(handlePosition);
                        ((Handler2) this.manager).q.setValue(new PackedOffset(((Handler2) this.manager).m));
                        ((Handler2) this.manager).o_3 = 0L;
                        ((Handler2) this.manager).r = -1;
                        RC currentState = ((Handler2) this.manager).d;
                        if (currentState != null) {
                            // Sets d.q to TRUE; this uses d again because p is not called until
                            // afterwards.
                            currentState.q.setValue(Boolean.TRUE);
                        }
                        ((Handler2) this.manager).p(false);
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onRelease() {
        switch (this.kind) {
            case 0: {
                w10 selectionManager = (w10) this.manager;
                selectionManager.s = true;
                selectionManager.p();
                ((w10) this.manager).p.setValue(null);
                ((w10) this.manager).q.setValue(null);
                break;
            }
            default:
                ((Handler2) this.manager).p.setValue(null);
                ((Handler2) this.manager).q.setValue(null);
                ((Handler2) this.manager).p(true);
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0: {
                w10 selectionManager = (w10) this.manager;
                selectionManager.s = true;
                selectionManager.p();
                ((w10) this.manager).p.setValue(null);
                ((w10) this.manager).q.setValue(null);
                break;
            }
            default:
                ((Handler2) this.manager).p.setValue(null);
                ((Handler2) this.manager).q.setValue(null);
                ((Handler2) this.manager).p(true);
                break;
        }
    }
}
