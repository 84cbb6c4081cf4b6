/*
 * Immutable value holding a candidate's paragraphs, text box, optional line height, key, icons,
 * blocks, text, styles and two flags, with field-by-field equality, hashing and a string form.
 * Only key and text are checked non-null on construction; the other reference fields are stored as
 * given. copy$default builds a new instance that can replace just blocks, styles and auto,
 * carrying every other field over unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final List paragraphs;

    public final TextBox box;

    public final Double lineHeight;

    public final String key;

    public final List icons;

    public final List blocks;

    public final String text;

    public final List styles;

    public final boolean auto;

    public final boolean missionCard;

    public Candidate(List paragraphs, TextBox box, Double lineHeight, String key, List icons, List blocks, String text, List styles, boolean auto, boolean missionCard) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        this.paragraphs = paragraphs;
        this.box = box;
        this.lineHeight = lineHeight;
        this.key = key;
        this.icons = icons;
        this.blocks = blocks;
        this.text = text;
        this.styles = styles;
        this.auto = auto;
        this.missionCard = missionCard;
    }

    /**
     * Each set bit in mask keeps the existing field and ignores the matching argument: 32 keeps
     * blocks, 128 keeps styles, 256 keeps auto. For example mask 160 (32 + 128) keeps blocks and
     * styles and takes the new auto, while mask 0 takes all three arguments. Key and text are
     * checked non-null again before the constructor runs.
     */
    public static Candidate copy$default(Candidate candidate, ArrayList blocks, ArrayList styles, boolean auto, int mask) {
        List paragraphs = candidate.paragraphs;
        List newBlocks = (mask & 32) != 0 ? candidate.blocks : blocks;
        List newStyles = (mask & 128) != 0 ? candidate.styles : styles;
        boolean newAuto = (mask & 256) != 0 ? candidate.auto : auto;
        String key = candidate.key;
        Intrinsics.checkNotNullParameter(key, "key");
        String text = candidate.text;
        Intrinsics.checkNotNullParameter(text, "text");
        return new Candidate(paragraphs, candidate.box, candidate.lineHeight, key, candidate.icons, newBlocks, text, newStyles, newAuto, candidate.missionCard);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Candidate)) return false;

        Candidate candidate = (Candidate) other;
        // All ten fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.paragraphs, candidate.paragraphs)) return false;

        if (!Intrinsics.areEqual(this.box, candidate.box)) return false;

        if (!Intrinsics.areEqual(this.lineHeight, candidate.lineHeight)) return false;

        if (!Intrinsics.areEqual(this.key, candidate.key)) return false;

        if (!Intrinsics.areEqual(this.icons, candidate.icons)) return false;

        if (!Intrinsics.areEqual(this.blocks, candidate.blocks)) return false;

        if (!Intrinsics.areEqual(this.text, candidate.text)) return false;

        if (!Intrinsics.areEqual(this.styles, candidate.styles)) return false;

        if (this.auto != candidate.auto) return false;

        return this.missionCard == candidate.missionCard;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between fields; a null box, lineHeight, icons, blocks or styles contributes 0, and
        // missionCard is added last without a further multiply.
        int hCode = this.paragraphs.hashCode() * 31;
        TextBox textBox = this.box;
        int hashCode = (hCode + (textBox == null ? 0 : textBox.hashCode())) * 31;
        Double d = this.lineHeight;
        int combineHash = HashUtils.combineHash((hashCode + (d == null ? 0 : d.hashCode())) * 31, 31, this.key);
        List list = this.icons;
        int hashCode2 = (combineHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.blocks;
        int combineHash2 = HashUtils.combineHash((hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31, 31, this.text);
        List list3 = this.styles;
        return Boolean.hashCode(this.missionCard) + HashUtils.combineBoolean((combineHash2 + (list3 != null ? list3.hashCode() : 0)) * 31, 31, this.auto);
    }

    @Override
    public final String toString() {
        return "Candidate(paragraphs=" + paragraphs + ", box=" + box + ", lineHeight=" + lineHeight + ", key=" + key
                + ", icons=" + icons + ", blocks=" + blocks + ", text=" + text + ", styles=" + styles + ", auto="
                + auto + ", missionCard=" + missionCard + ")";
    }
}
