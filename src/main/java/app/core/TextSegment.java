/*
 * Immutable pair of an optional speaker and a required body for one subtitle block, with equality
 * by content.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One block of subtitle text: the speaker named at its start (null when none) and its body lines.
 */
public final class TextSegment {
    public final String speaker;
    public final String body;

    public TextSegment(String speaker, String body) {
        // A null body is rejected at construction, which lets equals and hashCode call methods on
        // body without a null check.
        Intrinsics.checkNotNullParameter(body, "body");
        this.speaker = speaker;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSegment)) {
            return false;
        }
        TextSegment segment = (TextSegment) other;
        return Intrinsics.areEqual(this.speaker, segment.speaker) && this.body.equals(segment.body);
    }

    @Override
    public int hashCode() {
        // A null speaker hashes as 0. For example, a null speaker with body "hi" gives 0 * 31 +
        // 3329, where 3329 is "hi".hashCode() (104 * 31 + 105).
        return (this.speaker == null ? 0 : this.speaker.hashCode()) * 31 + this.body.hashCode();
    }

    @Override
    public String toString() {
        return "TextSegment(speaker=" + this.speaker + ", body=" + this.body + ")";
    }
}
