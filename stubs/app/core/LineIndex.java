// Stand-in for AndroidX emoji2's EmojiCompat key helpers (handleDeleteKey), renamed: a delete key next to an emoji
// span removes the whole span. Emoji spans are ReplacementSpans; other members of this name are added by their callers.
package app.core;

import android.text.Editable;
import android.text.Selection;
import android.text.style.ReplacementSpan;
import android.view.KeyEvent;

public final class LineIndex {
    /** No segments (PaintWrapper.buildSegments before anything was added). */
    public static final LineIndex EMPTY = new LineIndex(new long[0], new int[]{0}, new byte[0], 3);

    /** Sorted segment keys; starts[k] is where segment k begins in data, starts[keys.length] the total. */
    public long[] keys;
    public int[] starts;
    public byte[] data;
    public int kind;

    /** The text-input form (Compose's InputMethodManagerImpl): the view and its lazily fetched InputMethodManager. */
    public Object view;
    public Object inputMethodManagerHolder;

    private LineIndex() {
    }

    /** The draw-context form (Compose's CanvasDrawScope draw context): the canvas drawn into and the area's packed Size. */
    public CanvasTarget canvas;
    public long size;
    /** The context's DrawTransform (a ColorAdapter over this context, set by whoever builds the context). */
    public Object transform;
    /** A draw scope's parameters, when the context reads its canvas and size from them (CanvasScope.drawContext). */
    public DrawParams params;

    public LineIndex(CanvasTarget canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The draw context of a draw scope: canvas and size are the scope's parameters. */
    public LineIndex(DrawParams params) {
        this.params = params;
    }

    public CanvasTarget getCanvas() {
        return params != null ? params.canvas : canvas;
    }

    public long getSize() {
        return params != null ? params.size : size;
    }

    public void setSize(long size) {
        if (params != null) {
            params.size = size;
        } else {
            this.size = size;
        }
    }


    public LineIndex(android.view.View view) {
        this.view = view;
        this.inputMethodManagerHolder = ColorConverter.memoize(
                () -> view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class));
    }

    /** The view's InputMethodManager (text-input form). */
    public android.view.inputmethod.InputMethodManager inputMethodManager() {
        return (android.view.inputmethod.InputMethodManager) ((kotlin.Lazy) inputMethodManagerHolder).getValue();
    }

    /** A keyed segment table (PaintWrapper.buildSegments); kind 3 is that form. */
    public LineIndex(long[] keys, int[] starts, byte[] data, int kind) {
        this.keys = keys;
        this.starts = starts;
        this.data = data;
        this.kind = kind;
    }

    /** The bytes stored under key, or null. */
    public byte[] segment(long key) {
        int index = java.util.Arrays.binarySearch(keys, key);
        return index < 0 ? null : java.util.Arrays.copyOfRange(data, starts[index], starts[index + 1]);
    }

    /** Deletes the replacement (emoji) span before the cursor (or after it when forward); true when one was deleted. */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forward) {
        if (editable == null || event == null || event.hasModifiers(KeyEvent.META_SHIFT_ON | KeyEvent.META_ALT_ON | KeyEvent.META_CTRL_ON)) {
            return false;
        }
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        if (start == -1 || start != end) {
            return false;
        }
        ReplacementSpan[] spans = editable.getSpans(start, end, ReplacementSpan.class);
        for (ReplacementSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            if ((forward && spanStart == start) || (!forward && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
