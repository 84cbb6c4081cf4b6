// Stand-in for Compose text's AnnotatedString.Builder, renamed: appends text (keeping the span lists of
// annotated text) and builds an AnnotatedText.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<Object> spanStyles = new ArrayList<>();

    public TextBuilder append(AnnotatedText annotated) {
        text.append(annotated.text);
        return this;
    }

    public TextBuilder append(CharSequence chars) {
        text.append(chars);
        return this;
    }

    /** Adds a span style item as the styles list of the built text keeps it. */
    public void addStyle(Object styleRange) {
        spanStyles.add(styleRange);
    }

    public int length() {
        return text.length();
    }

    public AnnotatedText build() {
        return new AnnotatedText(text.toString(), new ArrayList<>(spanStyles), new ArrayList<>());
    }
}
