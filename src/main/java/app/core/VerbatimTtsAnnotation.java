package app.core;

import java.util.Objects;

/**
 * Value type around one text string: equals and hashCode both depend only on text, and toString
 * renders VerbatimTtsAnnotation(verbatim=...) with text inside.
 */
public final class VerbatimTtsAnnotation {
    public final String text;

    public VerbatimTtsAnnotation(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here matches exact VerbatimTtsAnnotation instances
        // only.
        if (!(other instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        String otherText = ((VerbatimTtsAnnotation) other).text;
        if (!Objects.equals(this.text, otherText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendWithChar(new StringBuilder("VerbatimTtsAnnotation(verbatim="), text, ')');
    }
}
