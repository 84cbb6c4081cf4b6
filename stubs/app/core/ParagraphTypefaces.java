// Stand-in for Compose UI's AndroidParagraphIntrinsics as far as typefaces go, renamed: the paragraph's font family
// resolver and the typeface results it resolved that may still change.
package app.core;

public class ParagraphTypefaces {
    public final FontResolver resolver;
    /** The tracked results, newest first (null: none). */
    public TypefaceTracker trackedTypefaces;

    public ParagraphTypefaces(FontResolver resolver) {
        this.resolver = resolver;
    }

    /** Whether a font resolved for the paragraph has changed since (the text must be laid out again). */
    public boolean getHasStaleResolvedFonts() {
        return trackedTypefaces != null && trackedTypefaces.isStaleResolvedFont();
    }
}
