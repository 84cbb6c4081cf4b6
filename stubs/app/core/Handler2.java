// Stand-in for Compose foundation's TextFieldSelectionManager, renamed: the selection of a text field, its
// drag state, toolbar flag and the copy/cut/paste/select-all actions. Without laid-out text the stand-in
// keeps drag positions but maps no position to an offset, so a drag keeps the selection it had.
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import kotlin.jvm.functions.Function1;

public class Handler2 {
    /** The field's current value (TextFieldValue) and where changes go. */
    public Context2 fieldValue = new Context2("", 0L, 4);
    public Object onValueChange;
    public boolean enabled = true;
    public boolean editable = true;
    /** The system clipboard, when the owner has one. */
    public ClipboardManager clipboard;
    /** Where the current drag started and how far it went (packed offsets). */
    public long dragStart;
    public long dragDistance;
    /** The drag position (an Offset or null) as state. */
    public final MutableValue dragPosition = new SnapshotMutableState(null);
    public Integer dragStartOffset;
    public int lastRawOffset = -1;
    public boolean toolbarShown;
    public boolean inSelectionMode;
    /** The field's offset mapping (visual transformation), identity unless the field sets one. */
    public OffsetTranslator offsetMapping = OffsetMappings.DEFAULT;

    public Context2 value() {
        return fieldValue;
    }

    /** value() under the name another caller uses. */
    public Context2 currentValue() {
        return fieldValue;
    }

    /** dragStart and lastRawOffset as the properties another caller uses. */
    public long getDragStartPosition() {
        return dragStart;
    }

    public void setDragStartPosition(long position) {
        dragStart = position;
    }

    public int getPreviousRawOffset() {
        return lastRawOffset;
    }

    public void setPreviousRawOffset(int offset) {
        lastRawOffset = offset;
    }

    /** A drag starts or ends: the toolbar hides while dragging. */
    public void setDragging(boolean dragging) {
        updateToolbar(!dragging);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The drag position, or null when no drag is going on. */
    public Offset currentDragPosition() {
        return (Offset) dragPosition.getValue();
    }

    /** Where the start or end handle stands; with no layout, the origin. */
    public long handlePosition(boolean isStartHandle) {
        return 0L;
    }

    public void enterSelection(boolean showToolbar) {
        inSelectionMode = true;
        toolbarShown = showToolbar;
    }

    public void updateToolbar(boolean show) {
        toolbarShown = show && enabled;
    }

    /** A tap on the cursor handle: shows the text toolbar, or hides it when it is showing. */
    public void handle() {
        toolbarShown = !toolbarShown && enabled;
    }

    public void hideToolbar() {
        toolbarShown = false;
    }

    /** createTextFieldValue: the text with a new selection and no composition. */
    public static Context2 withSelection(AnnotatedText text, long selection) {
        return new Context2(text, selection, (Object) null);
    }

    /**
     * Moves the selection for a drag to position and returns the new selection (packed). Without laid-out
     * text no position maps to an offset, so the selection stays as it is.
     */
    public static long updateSelection(Handler2 manager, Context2 value, long position, boolean isStartOfSelection,
            boolean isStartHandle, Object adjustment, boolean isTouchBased) {
        long selection = value.selection;
        if (!value.equals(manager.fieldValue)) {
            manager.change(withSelection(value.annotatedText, selection));
        }
        return selection;
    }

    /** Deselect: collapses the selection at its end. */
    public void clearSelection(boolean keepToolbar) {
        Context2 value = fieldValue;
        int end = Ranges.max(value.selection);
        change(withSelection(value.annotatedText, ((long) end << 32) | end));
        inSelectionMode = false;
        if (!keepToolbar) {
            hideToolbar();
        }
    }

    /** Copies the selected text; with cancelSelection the selection collapses afterwards. */
    public void copy(boolean cancelSelection) {
        Context2 value = fieldValue;
        if (Ranges.min(value.selection) != Ranges.max(value.selection)) {
            setClip(value.annotatedText.subSequence(value.selection).text);
        }
        if (cancelSelection) {
            int end = Ranges.max(value.selection);
            change(withSelection(value.annotatedText, ((long) end << 32) | end));
            hideToolbar();
        }
    }

    public void cut() {
        Context2 value = fieldValue;
        int min = Ranges.min(value.selection);
        int max = Ranges.max(value.selection);
        if (!editable || min == max) {
            return;
        }
        String text = value.annotatedText.text;
        setClip(text.substring(min, max));
        change(withSelection(new AnnotatedText(text.substring(0, min) + text.substring(max)), ((long) min << 32) | min));
        hideToolbar();
    }

    public void paste() {
        String clip = getClip();
        if (!editable || clip == null) {
            return;
        }
        Context2 value = fieldValue;
        int min = Ranges.min(value.selection);
        int max = Ranges.max(value.selection);
        String text = value.annotatedText.text;
        int cursor = min + clip.length();
        change(withSelection(new AnnotatedText(text.substring(0, min) + clip + text.substring(max)), ((long) cursor << 32) | cursor));
        hideToolbar();
    }

    public void selectAll() {
        Context2 value = fieldValue;
        change(withSelection(value.annotatedText, value.annotatedText.length()));
        inSelectionMode = true;
    }

    /** The context menu's items, under the names StateDispatcher uses: cut, copy (keeping the selection), paste, select all. */
    public void primaryAction() {
        cut();
    }

    public void toggle(boolean cancelSelection) {
        copy(cancelSelection);
    }

    public void secondaryAction() {
        paste();
    }

    public void fallbackAction() {
        selectAll();
    }

    /** On leaving the composition the toolbar goes away. */
    public void shutdown() {
        hideToolbar();
    }

    private void change(Context2 newValue) {
        fieldValue = newValue;
        if (onValueChange instanceof Function1) {
            ((Function1) onValueChange).invoke(newValue);
        }
    }

    private String clipHeld;

    private void setClip(String text) {
        clipHeld = text;
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    private String getClip() {
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            return text == null ? null : text.toString();
        }
        return clipHeld;
    }

    private static final class Ranges {
        static int min(long range) {
            return Math.min((int) (range >> 32), (int) (range & 4294967295L));
        }

        static int max(long range) {
            return Math.max((int) (range >> 32), (int) (range & 4294967295L));
        }
    }

    /** The field's state (text as laid out, its layout), or null before the field is composed. */
    public EventSource source;
    /** The handle being dragged (a HandleType), or null. */
    public final SnapshotMutableState draggingHandle = new SnapshotMutableState(null);
    /** The field's state as the selection observers read it (its layout proxy, handle visibility), or null. */
    public FieldState fieldState;
    /** The haptic feedback of handle moves (LocalHapticFeedback), or null. */
    public HapticFeedback haptics;
    /** The offset mapping of the field's visual transformation. */
    public OffsetTranslator mapping = new OffsetTranslator() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    public Offset getDragPosition() {
        return currentDragPosition();
    }

    public Context2 getCurrentValue() {
        return currentValue();
    }

    /** The running drag's job (cancelled when a new drag starts), or null. */
    public Job dragJob;
    /** Which handles the field shows, as state. */
    public final MutableValue handleStateValue = new SnapshotMutableState(HandleState.None);

    /** The field's state (LegacyTextFieldState) under the name the mouse-selection observer reads. */
    public EventSource getLayoutState() {
        return source;
    }

    public HandleState getHandleState() {
        return (HandleState) handleStateValue.getValue();
    }

    public void setHandleState(HandleState state) {
        handleStateValue.setValue(state);
    }
}
