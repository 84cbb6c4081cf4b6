/*
 * Immutable pair of a name and a body, also exposed as speaker and text, with equality and hashing
 * over name and body only.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SplitPart {
    public final String name;
    public final String body;
    /** The same two parts under the names the speaker-line code uses: speaker = name, text = body. */
    public final String speaker;
    public final String text;
    /**
     * Neither argument is null-checked; speaker and text always mirror name and body, so leaving
     * them out of equals keeps equality consistent.
     */
    public SplitPart(String name, String body) {
        this.name = name;
        this.body = body;
        this.speaker = name;
        this.text = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitPart)) {
            return false;
        }
        SplitPart splitPart = (SplitPart) obj;
        if (!Intrinsics.areEqual(this.name, splitPart.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, splitPart.body)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: name "A" and body "B" give 65*31 + 66 = 2081.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = this.body.hashCode();
        return hashCode2 + hashCode;
    }

    public final String toString() {
        // The text is labelled Split, not SplitPart.
        StringBuilder sb = new StringBuilder("Split(name=");
        sb.append(this.name).append(", body=");
        return StringConcat.appendAndBuild(sb, this.body, ")");
    }
}
