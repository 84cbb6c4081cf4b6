/*
 * Replaces the active composition with new text, or the selection when no composition exists. It
 * marks that text as the composition unless it is empty, then places a collapsed cursor relative
 * to the updated selection. Equality, hashing and the string form use only the plain text and the
 * cursor position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SetComposingTextCommand implements EditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    @Override
    public final void apply(EditBuffer editBuffer) {
        int cursor;
        int target;
        int clamped;
        int compositionStart = editBuffer.compositionStart;
        // A compositionStart of -1 means there is no composition, so the current selection range
        // is replaced instead.
        if (compositionStart != -1) {
            editBuffer.replace(compositionStart, editBuffer.compositionEnd, this.annotatedText.text);
            String str = this.annotatedText.text;
            // An empty string skips setComposition, so the buffer gets no new composition range
            // from this command.
            if (str.length() > 0) {
                editBuffer.setComposition(compositionStart, str.length() + compositionStart);
            }
        } else {
            int selectionStart = editBuffer.selectionStart;
            int selectionEnd = editBuffer.selectionEnd;
            editBuffer.replace(selectionStart, selectionEnd, this.annotatedText.text);
            String str2 = this.annotatedText.text;
            if (str2.length() > 0) {
                editBuffer.setComposition(selectionStart, str2.length() + selectionStart);
            }
        }
        int start = editBuffer.selectionStart;
        int end = editBuffer.selectionEnd;
        // The cursor is only defined when the selection is collapsed
        if (start == end) {
            cursor = end;
        } else {
            cursor = -1;
        }
        // Example with cursor 5 and text "abc": newCursorPosition 1 gives 5, 2 gives 6, 0 gives 2
        // and -1 gives 1. A non-collapsed selection makes the cursor -1, and the target is
        // computed from there.
        int position = this.newCursorPosition;
        if (position > 0) {
            target = (cursor + position) - 1;
        } else {
            target = (cursor + position) - this.annotatedText.text.length();
        }
        // Clamping keeps the result between 0 and the buffer length; for example, cursor -1 with
        // position 1 gives -1, which becomes 0.
        clamped = ExceptionsKt.coerceIn(target, 0, editBuffer.buffer.length());
        editBuffer.setSelection(clamped, clamped);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        // Only annotatedText.text is compared, the same value hashCode uses, so equal commands
        // always hash alike.
        if (!Intrinsics.areEqual(this.annotatedText.text, setComposingTextCommand.annotatedText.text)) {
            return false;
        }
        return this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    public final int hashCode() {
        return (this.annotatedText.text.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.annotatedText.text);
        sb.append("', newCursorPosition=");
        sb.append(this.newCursorPosition);
        sb.append(')');
        return sb.toString();
    }

    public SetComposingTextCommand(String str, int i) {
        this.annotatedText = new AnnotatedText(6, str, null);
        this.newCursorPosition = i;
    }
}
