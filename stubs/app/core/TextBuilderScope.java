// Stand-in for Compose foundation's TextAnnotatorScope, renamed: what a text-link style modifier is handed,
// the builder of the text being styled.
package app.core;

public final class TextBuilderScope {
    public final TextBuilder builder;

    public TextBuilderScope(TextBuilder builder) {
        this.builder = builder;
    }
}
