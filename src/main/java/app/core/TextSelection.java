/*
 * Holds a text selection as a value: a start anchor, an end anchor and a flag for crossed handles,
 * with equals, hashing and printing over all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextSelection {

    public final SelectionAnchor start;

    public final SelectionAnchor end;

    public final boolean handlesCrossed;

    public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Copies a selection and keeps the old field wherever its mask bit is set: bit 1 keeps start,
     * bit 2 keeps end and bit 4 keeps handlesCrossed. For example, mask 5 keeps start and the flag
     * but takes the given end.
     */
    public static app.core.TextSelection copy$default(app.core.TextSelection selection, app.core.SelectionAnchor start, app.core.SelectionAnchor end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }
        // Throws NullPointerException when selection is null, even if the mask replaces every
        // field.
        selection.getClass();
        return new app.core.TextSelection(start, end, handlesCrossed);
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.core.TextSelection)) {
            return false;
        }
        app.core.TextSelection other = (app.core.TextSelection) obj;
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, other.end)) {
            return false;
        }
        return this.handlesCrossed == other.handlesCrossed;
    }

    public final int hashCode() {
        // Hashes as (start * 31 + end) * 31 + flag, so the same anchors swapped in order usually
        // hash differently.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final java.lang.String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
