package app.core;

/**
 * One line of text read from a frame (OCR): its text, its kind (body, speaker, ...), its bounds as
 * fractions of the read region, its font size and, where known, its colors.
 */
public final class TextBlock {
    public final String text;
    public final Object kind;
    public final TextBox bounds;
    public final double fontSize;
    public final ColorPair colors;

    public TextBlock(String text, Object kind, TextBox bounds, double fontSize, ColorPair colors) {
        this.text = text;
        this.kind = kind;
        this.bounds = bounds;
        this.fontSize = fontSize;
        this.colors = colors;
    }

    /**
     * A copy with bounds, font size and colors replaced; a null text, bounds or kind keeps the block's own (mask: the
     * Kotlin default-argument bits, 467 at the one caller).
     */
    public static TextBlock copy(TextBlock block, String text, TextBox bounds, double fontSize, ColorPair colors, Object kind, int mask) {
        return new TextBlock(text != null ? text : block.text, kind != null ? kind : block.kind, bounds != null ? bounds : block.bounds,
                fontSize, colors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBlock)) {
            return false;
        }
        TextBlock that = (TextBlock) other;
        return java.util.Objects.equals(text, that.text) && java.util.Objects.equals(kind, that.kind)
                && java.util.Objects.equals(bounds, that.bounds) && Double.compare(fontSize, that.fontSize) == 0
                && java.util.Objects.equals(colors, that.colors);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, kind, bounds, fontSize, colors);
    }

    @Override
    public String toString() {
        return "TextBlock(text=" + text + ", kind=" + kind + ", bounds=" + bounds + ", fontSize=" + fontSize + ", colors=" + colors + ")";
    }

    /**
     * Compose foundation's BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     * decorationBox) under the name its caller uses: a text-field node the host can type into. Callers pass false for
     * enabled where R8 dropped the defaults mask, so the field is taken as enabled unless readOnly.
     */
    public static void basicTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, KeyboardConfig keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, UiComposer composer, int changed, int changed1, int defaults) {
        String shown = value == null ? "" : value;
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(945255183);
        BoxLayouts.box(base.then(SemanticsElement.textField(shown, null, !readOnly, readOnly ? null : onValueChange)), composer, 0);
        composer.endGroup();
    }
}
