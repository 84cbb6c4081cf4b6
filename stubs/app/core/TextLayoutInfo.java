// Stand-in for Compose foundation's TextLayoutResultProxy, renamed: a text layout (AnchorContext) with the
// offset of the inner text field box inside the decoration box.
package app.core;

public final class TextLayoutInfo {
    public final AnchorContext paragraphs;
    /** Where the inner text field sits in the decoration box (packed float offset). */
    public long innerOffset;

    public TextLayoutInfo(AnchorContext paragraphs) {
        this.paragraphs = paragraphs;
    }

    /** A position in the decoration box turned into one in the inner text box (packed float offsets). */
    public long toInnerOffset(long position) {
        return Offset.minus(position, innerOffset);
    }
}
