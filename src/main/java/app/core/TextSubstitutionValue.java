/*
 * Holds annotated text together with a replacement text, a flag saying whether the replacement is
 * shown, and an optional cached layout. Equality and hashing cover all four fields, including the
 * three mutable ones.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitutionValue {
    public final AnnotatedText original;
    public AnnotatedText substitution;
    /**
     * substitution, isShowingSubstitution and layoutCache can change after construction, and that
     * changes equals and hashCode, so an instance should not be mutated while it sits in a hashed
     * collection.
     */
    public boolean isShowingSubstitution;
    public LayoutResult layoutCache;

    public TextSubstitutionValue(AnnotatedText original, AnnotatedText substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!Intrinsics.areEqual(this.original, textSubstitutionValue.original) || !Intrinsics.areEqual(this.substitution, textSubstitutionValue.substitution) || this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        LayoutResult otherLayout = textSubstitutionValue.layoutCache;
        LayoutResult layout = this.layoutCache;
        // A null layoutCache equals only another null; otherwise the layout's own equals decides.
        return layout == null ? otherLayout == null : layout.equals(otherLayout);
    }

    public final int hashCode() {
        int combined = HashUtils.combineHashBoolean(((this.original.hashCode() * 31) + this.substitution.hashCode()) * 31, 31, this.isShowingSubstitution);
        LayoutResult layoutResult = this.layoutCache;
        // A null layout adds 0 to the hash.
        return combined + (layoutResult == null ? 0 : layoutResult.hashCode());
    }

    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
