package app.core;

public final class ParagraphStyleSpec {
    public final AlignmentValue alignment;
    public final FontSpec font;
    public final FloatHolder lineHeight;
    public final BrushSpec brush;

    public ParagraphStyleSpec(AlignmentValue alignment, FontSpec font, float lineHeight, BrushSpec brush) {
        this.alignment = alignment;
        this.font = font;
        this.lineHeight = CoreUtilsKt.newFloatHolder(lineHeight);
        this.brush = brush;
    }
}
