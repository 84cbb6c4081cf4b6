// Stand-in for Compose foundation's SelectionManager (the state of a SelectionContainer), renamed: the current
// selection and its change callback, focus, the container's coordinates, the handle positions, and copy to the
// clipboard. It is a TimedState whose state is the focus flag and whose reset() is onRelease(), so the container's
// DisposableEffect (ActionDisposable kind 8) releases it.
package app.core;

import kotlin.jvm.functions.Function1;

public class TimelineViewModel extends TimedState {
    /** The registrar of the selectables in the container (selectionRegistrar). */
    public final SelectionRegistry clockSource;
    /** onSelectionChange. */
    public Function1 d = selection -> kotlin.Unit.INSTANCE;
    /** The clipboard, haptic feedback and text toolbar of the composition. */
    public ClipboardHost e;
    public HapticFeedback f;
    public TextToolbar g;
    /** Whether the container takes part in selection (isInTouchMode-independent "enabled"). */
    public boolean enabled = true;
    /** The container's layout coordinates and its last window position. */
    public RequestContext requestContext;
    public PackedOffset offset;
    /** The selection as the container last received it. */
    private TextSelection selection;
    public final SnapshotMutableState selectionState = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
    /** Start and end handle positions (packed Offsets), null when not shown. */
    public final SnapshotMutableState startHandle = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
    public final SnapshotMutableState endHandle = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
    /** The focus flag (hasFocus); the same object as TimedState.state. */
    public final MutableValue focusState;
    /** The text of the current selection, when the selectables gave one. */
    public CharSequence selectedText;
    public int changeCount;

    public TimelineViewModel(SelectionRegistry registry) {
        super(new SnapshotMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY));
        this.clockSource = registry;
        this.focusState = this.state;
    }

    public TextSelection getSelection() {
        return selection;
    }

    /** The selection property's setter: stores it and updates the handles when it changed. */
    public void setSelection(TextSelection selection) {
        if (this.selection == null ? selection != null : !this.selection.equals(selection)) {
            this.selection = selection;
            selectionState.setValue(selection);
            if (selection != null) {
                updateHandles();
            }
        }
    }

    /** The selection as the container passes it in on each composition. */
    public void m(TextSelection selection) {
        setSelection(selection);
    }

    public boolean isActive() {
        return Boolean.TRUE.equals(focusState.getValue());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            clearSelection();
        }
    }

    /** Asks for a redraw of what depends on the selection. */
    public void notifyChanged() {
        changeCount++;
    }

    /** Recomputes the handle positions: with no selection both handles are hidden. */
    public void updateHandles() {
        if (selection == null || requestContext == null || !requestContext.isActive()) {
            startHandle.setValue(null);
            endHandle.setValue(null);
        }
        if (g != null && selection == null) {
            g.hide();
        }
    }

    /** onRelease's part: the selection goes, the registrar forgets its subselections and the toolbar hides. */
    public void clearSelection() {
        clockSource.subselections.clear();
        if (g != null) {
            g.hide();
        }
        if (selection != null) {
            d.invoke(null);
        }
    }

    /** copy(): the selected text goes to the clipboard, then the toolbar hides. */
    public void hideHandles() {
        if (selectedText != null && e != null) {
            e.setText(selectedText);
        }
        if (g != null) {
            g.hide();
        }
    }

    /** The DisposableEffect's onRelease (hasFocus is cleared by the caller). */
    @Override
    public void reset() {
        super.reset();
        clearSelection();
    }

    /** The handle being dragged (a HandleType), or null. */
    public final SnapshotMutableState draggingHandle = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);

    public HandleType getMode() {
        return (HandleType) draggingHandle.getValue();
    }

    // ---- starting a selection from a selectable (the registrar's onSelectionUpdateStart) ----

    /** The selection layout of the last update (previousSelectionLayout); a new selection starts without one. */
    public Object pendingAnchor;
    /** Whether the selection toolbar is to be shown (showToolbar); starting a selection hides it. */
    public boolean dragging;
    /** The position of the last selection update, in the container, and the previous handle position. */
    public Offset lastPosition;
    public Offset previousPosition;
    public boolean lastIsStartHandle;
    public AdjustmentMode lastAdjustment;

    /** Focuses the container (a selection start takes focus). */
    public void setActive(boolean active) {
        focusState.setValue(active);
    }

    /** The feedback of a selection change (the composition's haptic feedback, or a counting one when none is given). */
    public HapticFeedback getFeedback() {
        if (f == null) {
            f = new HapticFeedback();
        }
        return f;
    }

    /**
     * convertToContainerCoordinates: a position in layout, in the container's coordinates, or null while the
     * container has no attached coordinates (positions are packed floats; the root is the window).
     */
    public Offset convertPosition(NodeCoordinator layout, Offset position) {
        if (requestContext == null || !requestContext.isActive()) {
            return null;
        }
        long inRoot = layout.Q(position.packedValue);
        long containerOrigin = requestContext.position(PackedOffset.packFloats(0f, 0f));
        return new Offset(PackedOffset.minus(inRoot, containerOrigin));
    }

    /**
     * updateSelection: records where the selection is dragged to and asks for a redraw; the selectables of the
     * stand-in keep their ranges as given, so the selection itself is what the container last received.
     */
    public void updateSelection(Offset position, Offset previousHandlePosition, boolean isStartHandle,
            AdjustmentMode adjustment) {
        lastPosition = position;
        previousPosition = previousHandlePosition;
        lastIsStartHandle = isStartHandle;
        lastAdjustment = adjustment;
        notifyChanged();
    }

    /** Brings the handles and toolbar up to date after a change (updateHandles + redraw). */
    public void refresh() {
        updateHandles();
        notifyChanged();
    }
}
