// Stand-in for Compose text's AnnotatedString, renamed: a text with style ranges (kept, not drawn).
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnnotatedText implements CharSequence {
    public final String text;
    /** The text under the name the text-field code reads. */
    public final String a;
    /** The same text under the name another caller uses. */
    public final String value;
    public final List spanStyles;
    public final List paragraphStyles;

    /** The default-arguments constructor the callers use: (mask, text, spanStyles). */
    public AnnotatedText(int mask, String text, List spanStyles) {
        this(text, spanStyles == null ? Collections.emptyList() : spanStyles, Collections.emptyList());
    }

    public AnnotatedText(String text) {
        this(text, Collections.emptyList(), Collections.emptyList());
    }

    public AnnotatedText(String text, List spanStyles, List paragraphStyles) {
        this.text = text;
        this.value = text;
        this.a = text;
        this.spanStyles = spanStyles == null ? Collections.emptyList() : spanStyles;
        this.paragraphStyles = paragraphStyles == null ? Collections.emptyList() : paragraphStyles;
    }

    public String getText() {
        return text;
    }

    @Override
    public int length() {
        return text.length();
    }

    public int getLength() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /** The part from start to end; style ranges are not carried over (the stand-in draws none). */
    @Override
    public AnnotatedText subSequence(int start, int end) {
        if (start == 0 && end == text.length()) {
            return this;
        }
        return new AnnotatedText(text.substring(start, end));
    }

    /** subSequence of a packed TextRange (start in the high 32 bits, end in the low). */
    public AnnotatedText subSequence(long range) {
        int a = (int) (range >> 32);
        int b = (int) (range & 4294967295L);
        return subSequence(Math.min(a, b), Math.max(a, b));
    }

    public AnnotatedText plus(AnnotatedText other) {
        List spans = new ArrayList(spanStyles);
        spans.addAll(other.spanStyles);
        return new AnnotatedText(text + other.text, spans, paragraphStyles);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return text.equals(that.text) && spanStyles.equals(that.spanStyles) && paragraphStyles.equals(that.paragraphStyles);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + spanStyles.hashCode()) * 31 + paragraphStyles.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    /** The font scale a fitting step chose for this text (TextLayoutUtils.fitText); 1 for any other text. */
    public float scale = 1f;
}
