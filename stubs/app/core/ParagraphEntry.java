// Stand-in for Compose text's AndroidParagraph, renamed: one paragraph, its layout kept in impl.
package app.core;

public final class ParagraphEntry implements Paragraph {
    /** The paragraph's layout (TextLayout). */
    public final TextParagraph impl;
    public final float height;

    public ParagraphEntry(TextParagraph impl, float height) {
        this.impl = impl;
        this.height = height;
    }

    @Override
    public float getHeight() {
        return height;
    }
}
