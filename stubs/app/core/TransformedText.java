// Stand-in for Compose text's TransformedText, renamed: the text a field shows and how its offsets map back.
package app.core;

import java.util.Objects;

public final class TransformedText {
    public final AnnotatedText text;
    public final OffsetTranslator offsetMapping;

    public TransformedText(AnnotatedText text, OffsetTranslator offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedText)) {
            return false;
        }
        TransformedText that = (TransformedText) other;
        return Objects.equals(text, that.text) && Objects.equals(offsetMapping, that.offsetMapping);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text) * 31 + Objects.hashCode(offsetMapping);
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
