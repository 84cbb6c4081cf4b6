// Stand-in for the body of Compose foundation's TextFieldKeyInput.process for one key command, renamed: applies
// command (KeyCommand ordinal + 1) to the prepared selection; commands it does not know are reported unhandled.
package app.core;

/**
 * Applies one editing command to an EditSession. result.handled is only ever cleared here, so the
 * caller's starting value stands for every command that is carried out.
 */
public final class KeyAction {
    public final int command;
    public final KeyInputProcessor processor;
    public final ResultFlag result;

    public KeyAction(int command, KeyInputProcessor processor, ResultFlag result) {
        this.command = command;
        this.processor = processor;
        this.result = result;
    }

    public final void apply(EditSession session) {
        String s = session.string();
        // Orders the selection so a backward selection, such as start 5 and end 2, acts as the
        // range 2..5.
        int start = Math.min(session.start(), session.end());
        int end = Math.max(session.start(), session.end());
        switch (this.command) {
            case 1: // LEFT_CHAR
                // A collapsed cursor moves back one code point, so a surrogate pair is crossed in
                // one step. At 0 it stays put, and a selection collapses to its left edge.
                session.setCursor(start != end ? start : s.offsetByCodePoints(start, start > 0 ? -1 : 0));
                return;
            case 2: // RIGHT_CHAR
                session.setCursor(start != end ? end : s.offsetByCodePoints(end, end < s.length() ? 1 : 0));
                return;
            case 7: // LINE_START
                // With no earlier newline, -1 + 1 gives 0. For "ab\ncd" with the cursor at 4,
                // lastIndexOf('\n', 3) is 2, so the cursor goes to 3.
                session.setCursor(s.lastIndexOf('\n', start - 1) + 1);
                return;
            case 15: // HOME
                session.setCursor(0);
                return;
            case 8: // LINE_END
                // Searching from end, a cursor sitting on a newline stays where it is; with no
                // newline ahead it goes to the end of the text.
                session.setCursor(s.indexOf('\n', end) < 0 ? s.length() : s.indexOf('\n', end));
                return;
            case 16: // END
                session.setCursor(s.length());
                return;
            case 20: // DELETE_PREV_CHAR
                if (start != end) {
                    session.replace(start, end, "");
                } else if (start > 0) {
                    session.replace(s.offsetByCodePoints(start, -1), start, "");
                }
                return;
            case 21: // DELETE_NEXT_CHAR
                if (start != end) {
                    session.replace(start, end, "");
                } else if (end < s.length()) {
                    session.replace(start, s.offsetByCodePoints(end, 1), "");
                }
                return;
            case 26: // SELECT_ALL
                session.setSelection(0, s.length());
                return;
            case 27: // SELECT_LEFT_CHAR
                // Only the moving end changes and the anchor stays put. It is clamped to 0 and
                // steps one char unit, not one code point.
                session.setSelection(session.start(), Math.max(0, session.end() - 1));
                return;
            case 28: // SELECT_RIGHT_CHAR
                session.setSelection(session.start(), Math.min(s.length(), session.end() + 1));
                return;
            case 44: // NEW_LINE
                // A single-line field reports Enter as unhandled and leaves the text unchanged.
                if (this.processor.singleLine) {
                    this.result.handled = false;
                } else {
                    session.replace(start, end, "\n");
                }
                return;
            case 45: // TAB
                if (this.processor.singleLine) {
                    this.result.handled = false;
                } else {
                    session.replace(start, end, "\t");
                }
                return;
            default:
                this.result.handled = false;
        }
    }
}
