/*
 * An immutable value pairing a line number with a non-null source string and an optional
 * translation. text is a copy of source kept for the line matchers. equals and hashCode use only
 * number, source and translation, so text never changes equality.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NumberedTranslation {
    public final int number;
    public final String source;
    public final String translation;
    /** The line this entry stands for, as the line matchers read it (the source text). */
    public final String text;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberedTranslation)) {
            return false;
        }
        NumberedTranslation that = (NumberedTranslation) other;
        int otherNumber = that.number;
        if (this.number != otherNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translation, that.translation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The number's hash times 31 is combined with source; the translation's hash is added
        // last, with 0 standing for a null translation to match the null-safe equals.
        int hash = HashUtils.hashCombine(Integer.hashCode(this.number) * 31, 31, this.source);
        String translation = this.translation;
        return hash + (translation == null ? 0 : translation.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as Pair3(number=…, source=…, translation=…); the label does not follow the class
        // name.
        return CrossedStrings.finishString(new StringBuilder("Pair3(number=").append(this.number).append(", source=")
                .append(this.source).append(", translation="), this.translation, ")");
    }

    public NumberedTranslation(int number, String source, String translation) {
        // source is checked for null before any field is set, so a null source throws and no
        // object is built.
        Intrinsics.checkNotNullParameter(source, "source");
        this.number = number;
        this.source = source;
        this.translation = translation;
        this.text = source;
    }
}
