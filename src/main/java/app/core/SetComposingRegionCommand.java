/*
 * Edit command that replaces the composing region of an EditBuffer with the span between start and
 * end. It compares, hashes and prints by those two ints.
 */
package app.core;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void applyTo(EditBuffer editBuffer) {
        // Any existing composition is dropped first, so a command whose span collapses leaves no
        // composition at all.
        int i = editBuffer.compositionStart;
        if (i != -1) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        EditBuffer.Text subtitleAccumulator = editBuffer.text;
        // Both ends are clamped to 0..length and then ordered. With length 5, start 8 and end 2
        // become 5 and 2, and the composition is set to 2..5. Start -3 and end 0 both clamp to 0,
        // so nothing is set.
        int coerceInInt = UiHelpers.coerceInInt(this.start, 0, subtitleAccumulator.length());
        int coerceInInt2 = UiHelpers.coerceInInt(this.end, 0, subtitleAccumulator.length());
        if (coerceInInt != coerceInInt2) {
            if (coerceInInt < coerceInInt2) {
                editBuffer.setComposition(coerceInInt, coerceInInt2);
            } else {
                editBuffer.setComposition(coerceInInt2, coerceInInt);
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("SetComposingRegionCommand(start=");
        m.append(this.start);
        m.append(", end=");
        return StringConcat.appendAndBuild(m, this.end, ')');
    }
}
