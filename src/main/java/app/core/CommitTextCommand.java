/*
 * Edit command that replaces the composition or selection with text, then collapses the cursor at
 * a position relative to that text.
 */
package app.core;

import java.util.Objects;

public final class CommitTextCommand implements EditCommand {

    public final AnnotatedText payload;
    public final int cursorOffset;

    public CommitTextCommand(AnnotatedText payload, int cursorOffset) {
        this.payload = payload;
        this.cursorOffset = cursorOffset;
    }

    public CommitTextCommand(String inputText, int newCursorPosition) {
        this(new AnnotatedText(6, inputText, null), newCursorPosition);
    }

    @Override
    public final void apply(EditBuffer buffer) {
        // An active composition is replaced in preference to the selection; a compositionStart of
        // -1 means there is none.
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, payload.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, payload.text);
        }
        int baseCursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        // A positive offset counts from after the inserted text, zero or negative from before it:
        // with a collapsed selection at 5 after inserting "xyz", offset 1 gives 5, offset 0 gives
        // 2 and offset -1 gives 1. A non-collapsed selection makes the base -1, and the clamp
        // below keeps the result within 0 and the content length.
        int newCursor = cursorOffset > 0
                ? baseCursor + cursorOffset - 1
                : baseCursor + cursorOffset - payload.text.length();
        int clamped = UiHelpers.coerceInInt(newCursor, 0, buffer.content.length());
        buffer.setSelection(clamped, clamped);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand other = (CommitTextCommand) obj;
        // Annotations are ignored; only the text and the offset count.
        return Objects.equals(this.payload.text, other.payload.text) && this.cursorOffset == other.cursorOffset;
    }

    @Override
    public final int hashCode() {
        return this.payload.text.hashCode() * 31 + this.cursorOffset;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CommitTextCommand(text='");
        sb2.append(this.payload.text);
        sb2.append("', newCursorPosition=");
        sb2.append(this.cursorOffset);
        sb2.append(')');
        return sb2.toString();
    }
}
