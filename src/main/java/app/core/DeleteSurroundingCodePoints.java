/*
 * An edit command that removes a given number of Unicode code points on each side of a position in
 * an EditBuffer. apply first counts how many chars each side covers, treating a high/low surrogate
 * pair as one code point. It then deletes the range after buffer.cursor, followed by the range
 * ending at buffer.length. equals, hashCode and toString treat the command as a value made of its
 * two lengths.
 */
package app.core;

public final class DeleteSurroundingCodePoints implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePoints(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are assigned before this check, but a negative length still makes
        // construction fail with IllegalArgumentException; zero is allowed and deletes nothing.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            String message = StringHelpers.concatNumbers(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ",
                    lengthBeforeCursor, lengthAfterCursor, " and ", " respectively.").toString();
            throw new IllegalArgumentException(message);
        }
    }

    public void apply(EditBuffer buffer) {
        int i = 0;
        int charsToDeleteBefore = 0;
        for (int j = 0; j < this.lengthBeforeCursor; j++) {
            int iOffsetByCodePoints = buffer.length;
            // One more char is counted tentatively; if the two chars just inside the counted range
            // form a surrogate pair, both are counted. Example: buffer.length 3 holding 'a', a
            // high surrogate and a low surrogate gives 2 chars for one code point.
            int i2 = charsToDeleteBefore + 1;
            if (iOffsetByCodePoints > i2) {
                charsToDeleteBefore =
                        (Character.isHighSurrogate(buffer.charAt((buffer.length - i2) - 1))
                                        && Character.isLowSurrogate(
                                                buffer.charAt(buffer.length - i2)))
                                ? charsToDeleteBefore + 2
                                : i2;
            } else {
                // Fewer chars remain than were requested, so the count is clamped to everything
                // before buffer.length.
                charsToDeleteBefore = iOffsetByCodePoints;
                break;
            }
        }
        int charsToDeleteAfter = 0;
        // Reuses i, which is still zero, as the code point counter for the side after the cursor.
        for (; i < this.lengthAfterCursor; i++) {
            int i3 = charsToDeleteAfter + 1;
            // Applies the same surrogate test as above, reading forward from buffer.cursor and
            // bounded by text.size().
            if (buffer.cursor + i3 < buffer.text.size()) {
                int i4 = buffer.cursor;
                charsToDeleteAfter =
                        (Character.isHighSurrogate(buffer.charAt((i4 + i3) - 1))
                                        && Character.isLowSurrogate(
                                                buffer.charAt(buffer.cursor + i3)))
                                ? charsToDeleteAfter + 2
                                : i3;
            } else {
                // Clamps the count to the chars left between the cursor and the end of the text.
                charsToDeleteAfter = buffer.text.size() - buffer.cursor;
                break;
            }
        }
        // The after range is deleted first. buffer.length is read only after that delete, so the
        // second range uses the value as it stands at that point.
        int i5 = buffer.cursor;
        buffer.delete(i5, charsToDeleteAfter + i5);
        int i6 = buffer.length;
        buffer.delete(i6 - charsToDeleteBefore, i6);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DeleteSurroundingCodePoints)
                && this.lengthBeforeCursor
                        == ((DeleteSurroundingCodePoints) other).lengthBeforeCursor
                && this.lengthAfterCursor
                        == ((DeleteSurroundingCodePoints) other).lengthAfterCursor;
    }

    public int hashCode() {
        // For example, lengths 2 and 1 hash to 2 * 31 + 1 = 63.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public String toString() {
        StringBuilder sb =
                new StringBuilder(
                        "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor="
                                + this.lengthBeforeCursor
                                + ", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }
}
