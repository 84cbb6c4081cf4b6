// Stand-in for Compose foundation's text-link styling cache (TextLinkScope's annotators), renamed: the original
// text, the style modifiers to apply to it (each a Function1 on a TextBuilderScope) and the last text built.
package app.core;

public final class TextCache {
    public final AnnotatedText originalText;
    public final ModifierList modifiers = new ModifierList();
    public AnnotatedText cached;

    public TextCache(AnnotatedText originalText) {
        this.originalText = originalText;
        this.cached = originalText;
    }
}
