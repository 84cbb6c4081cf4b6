// Stand-in for Compose's Text composable (material3 Text / BasicText) and LocalTextStyle, renamed: emits one layout
// node whose modifier carries SemanticsElement.text(text), so the host lists the text. Nothing is drawn; the
// node measures to an estimate of its text's size (one line per newline, 0.6em a character).
package app.core;

public final class TextComposable {
    /** LocalTextStyle: the style text takes where it is given none. */
    public static final ProvidableLocal textStyleLocal = new ProvidableLocal(() -> TextStyleSpec.of(ColorDefaults.UNSPECIFIED, 14f, null));

    private TextComposable() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
     * changed1, defaults).
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, UiComposer composer,
            int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1000411711);
        if (text != null) {
            Modifier base = modifier instanceof Modifier ? (Modifier) modifier : ModifierCompanion.INSTANCE;
            emit(base.then(SemanticsElement.text(text)), text, color, fontSize, style, maxLines, composer);
        }
        composer.endReplaceGroup();
    }

    /** The same Text under its other renamed name. */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, UiComposer composer,
            int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    private static void emit(Modifier modifier, String text, long color, long fontSize, Object style, int maxLines,
            UiComposer composer) {
        // the colour given, else the style's (0 and Unspecified: none given)
        long shown = color != 0L && color != ColorDefaults.UNSPECIFIED ? color : style instanceof TextStyle ? ((TextStyle) style).color : 0L;
        float sp = TextUnits.typeOf(fontSize) == TextUnits.SP ? TextUnits.value(fontSize) : 0f;
        if (sp == 0f && style instanceof TextStyle && TextUnits.typeOf(((TextStyle) style).fontSize) == TextUnits.SP) {
            sp = TextUnits.value(((TextStyle) style).fontSize);
        }
        final float fontSp = sp > 0f ? sp : 14f;
        final int lines = Math.max(1, maxLines > 0 ? Math.min(maxLines, text.split("\n", -1).length) : text.split("\n", -1).length);
        int longest = 0;
        for (String line : text.split("\n", -1)) {
            longest = Math.max(longest, line.length());
        }
        final int chars = longest;
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(ComposeUpdaters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(modifier, composer, ComposeUpdaters.SET_MODIFIER);
        ComposeUpdater.set(new TextMeasure(fontSp, chars, lines, shown), composer, ComposeUpdaters.SET_MEASURE_POLICY);
        composer.endNode();
    }

    /** The measure policy of a text node: an estimate of the text's size, within the constraints; it keeps the text's colour. */
    public static final class TextMeasure {
        public final float fontSp;
        final int chars;
        final int lines;
        public final long color;

        TextMeasure(float fontSp, int chars, int lines, long color) {
            this.fontSp = fontSp;
            this.chars = chars;
            this.lines = lines;
            this.color = color;
        }

        /** Measures the text node (called by NodeCoordinator with the node itself as the scope). */
        public Size measure(NodeCoordinator node, java.util.List<?> children, long constraints) {
            float density = node.owner != null ? node.owner.density.getDensity() : 1f;
            float fontScale = node.owner != null ? node.owner.density.getFontScale() : 1f;
            int[] size = size(density, fontScale);
            return new Size(PackedConstraints.constrainWidth(constraints, size[0]),
                    PackedConstraints.constrainHeight(constraints, size[1]));
        }

        /** Width and height in px for a density (px per dp) and font scale. */
        public int[] size(float density, float fontScale) {
            float px = fontSp * fontScale * density;
            return new int[] {Math.round(chars * px * 0.6f), Math.round(lines * px * 1.25f)};
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TextMeasure && ((TextMeasure) o).fontSp == fontSp && ((TextMeasure) o).chars == chars
                    && ((TextMeasure) o).lines == lines && ((TextMeasure) o).color == color;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(fontSp) * 31 * 31 + chars * 31 + lines;
        }
    }

    /** A measured text node's size. */
    public static final class Size {
        private final int width;
        private final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void placeChildren() {
        }
    }

    /** ProvideTextStyle(style, content): content's text takes style merged over the current one. */
    public static void withStyle(Object style, Object content, UiComposer composer, int changed) {
        TextStyleSpec current = TextStyleSpec.from((TextStyle) composer.consume(textStyleLocal));
        TextStyleSpec merged = style instanceof TextStyle ? current.merge((TextStyle) style) : current;
        LocalProviders.provide(textStyleLocal.provides(merged), content, composer, 8 | (changed >> 3) & 112);
    }

    public static String stringResource(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, UiComposer composer) {
        return StringResources.stringResourceWithArgs(id, args, composer);
    }

    /** Text(AnnotatedString, ...) with inlineContent: the styled text's plain characters are what the host lists. */
    public static void Text(AnnotatedText text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            UiComposer composer, int changed, int changed1) {
        Text(text == null ? null : text.text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, 0);
    }
}
