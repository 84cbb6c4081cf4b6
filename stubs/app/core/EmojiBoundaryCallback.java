// Stand-in for emoji2's EmojiProcessor.EmojiProcessLookupCallback, renamed: the bounds of the emoji sequence that
// covers offset, -1 while none was found.
package app.core;

public final class EmojiBoundaryCallback {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiBoundaryCallback(int offset) {
        this.offset = offset;
    }

    /** Told of one emoji sequence [start, end); keeps it where it covers offset. Returns true to go on scanning. */
    public boolean handleEmoji(CharSequence text, int start, int end, Object metadata) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        return end <= offset;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
