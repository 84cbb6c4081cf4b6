/*
 * Immutable subtitle event carrying text, display duration in milliseconds, a replace flag and an
 * optional box, with value equality over these four.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Subtitle extends TranslationEvent {
    public final int durationMs;
    public final TextBox box;
    public final boolean replaces;
    public final String text;
    /** True when this subtitle takes the place of the one shown (replaces), so no line moves to previous. */
    public final boolean complete;

    public Subtitle(String str, int i, boolean z, TextBox textBox) {
        super();
        // Text must be non-null; the check throws otherwise.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.durationMs = i;
        this.replaces = z;
        this.complete = z;
        this.box = textBox;
    }

    /**
     * complete is always equal to replaces, so leaving it out of equals and hashCode changes no
     * result.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subtitle)) {
            return false;
        }
        Subtitle subtitle = (Subtitle) obj;
        if (!Intrinsics.areEqual(this.text, subtitle.text) || this.durationMs != subtitle.durationMs || this.replaces != subtitle.replaces || !Intrinsics.areEqual(this.box, subtitle.box)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = this.text.hashCode();
        // Folds durationMs and replaces into the text hash through helper calls that pass 31, then
        // adds the box hash.
        int g = HashUtils.hashBoolean(MatcherUtils.hashInt(this.durationMs, hashCode * 31, 31), 31, this.replaces);
        TextBox textBox = this.box;
        // A null box contributes 0, matching equals, which treats two null boxes as equal.
        if (textBox == null) {
            hashCode = 0;
        } else {
            hashCode = textBox.hashCode();
        }
        return g + hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Subtitle(text=" + this.text + ", durationMs=" + this.durationMs + ", replaces=" + this.replaces + ", box=" + this.box + ")";
    }
}
