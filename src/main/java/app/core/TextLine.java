/*
 * Immutable record of a line: its text plus an optional box, word list, icon list, confidence and
 * phone box. The short constructor takes a defaults bitmask and always leaves icons and phoneBox
 * null. copy derives a new line, with a bitmask choosing which fields keep their old values.
 * equals and hashCode use all six fields and tolerate null in every field except text.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TextLine {
    public final String text;
    public final TextBox box;
    public final List words;
    public final List icons;
    public final Float confidence;
    public final TextBox phoneBox;

    public TextLine(String text, TextBox box, List words, Float confidence, int defaults) {
        // Bit 4 clears words and bit 16 clears confidence; for example, defaults = 20 leaves only
        // text and box.
        this(text, box, (defaults & 4) != 0 ? null : words, null, (defaults & 16) != 0 ? null : confidence, null);
    }

    public TextLine(String text, TextBox box, List words, List icons, Float confidence, TextBox phoneBox) {
        // Only text is required; every other field may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.box = box;
        this.words = words;
        this.icons = icons;
        this.confidence = confidence;
        this.phoneBox = phoneBox;
    }

    /**
     * Bits 1, 2, 4, 8 and 32 keep text, box, words, icons and phoneBox; a cleared bit takes the
     * argument instead, and confidence is always copied. For example, i = 5 keeps text and words
     * and takes box, icons and phoneBox from the arguments.
     */
    public static TextLine copy(TextLine textLine, String str, TextBox textBox, List list, ArrayList arrayList, TextBox textBox2, int i) {
        if ((i & 1) != 0) {
            str = textLine.text;
        }
        String str2 = str;
        TextBox textBox3 = (i & 2) != 0 ? textLine.box : textBox;
        List list2 = (i & 4) != 0 ? textLine.words : list;
        List list3 = (i & 8) != 0 ? textLine.icons : arrayList;
        Float f = textLine.confidence;
        TextBox textBox4 = (i & 32) != 0 ? textLine.phoneBox : textBox2;
        textLine.getClass();
        Intrinsics.checkNotNullParameter(str2, "text");
        return new TextLine(str2, textBox3, list2, list3, f, textBox4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLine)) {
            return false;
        }
        TextLine textLine = (TextLine) obj;
        if (!Intrinsics.areEqual(this.text, textLine.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.box, textLine.box)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.words, textLine.words)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icons, textLine.icons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confidence, textLine.confidence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneBox, textLine.phoneBox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is the only field hashed without a null check; each other field adds 0 when null.
        int hashCode = this.text.hashCode() * 31;
        TextBox textBox = this.box;
        int hashCode2 = (hashCode + (textBox == null ? 0 : textBox.hashCode())) * 31;
        List list = this.words;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.icons;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Float f = this.confidence;
        int hashCode5 = (hashCode4 + (f == null ? 0 : f.hashCode())) * 31;
        TextBox textBox2 = this.phoneBox;
        return hashCode5 + (textBox2 != null ? textBox2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TextLine(text=" + this.text + ", box=" + this.box + ", words=" + this.words + ", icons=" + this.icons + ", confidence=" + this.confidence + ", phoneBox=" + this.phoneBox + ")";
    }
}
