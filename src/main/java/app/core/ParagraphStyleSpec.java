/*
 * Groups an EnterAnim, an ExitAnim, a line height and a SizeTransform; the line height is kept in
 * a holder from CoreUtilsKt.newFloatHolder rather than as a plain float.
 */
package app.core;

public final class ParagraphStyleSpec {
    public final EnterAnim alignment;
    public final ExitAnim font;
    public final FloatHolder lineHeight;
    public final androidx.compose.animation.SizeTransform brush;

    public ParagraphStyleSpec(EnterAnim alignment, ExitAnim font, float lineHeight, androidx.compose.animation.SizeTransform brush) {
        this.alignment = alignment;
        this.font = font;
        this.lineHeight = CoreUtilsKt.newFloatHolder(lineHeight);
        this.brush = brush;
    }
}
