// Stand-in for Compose material3's TextFieldImplKt, renamed: the text-field padding (TextFieldPadding, 16 dp), the
// content-colour wrapper of the decoration slots (Decoration), and CommonDecorationBox, which lays out a text
// field's parts around its inner text field: the container behind, then a row of leading icon, a column of label,
// placeholder (only while the text is empty), prefix + inner text field + suffix, trailing icon, and the supporting
// text below. Nothing is drawn; the parts compose as layout nodes in that order, so the host finds the label next to
// the field.
package app.core;

import kotlin.jvm.functions.Function2;

public final class FontSize {
    /** TextFieldPadding: 16 dp. */
    public static final float contentPadding = 16;
    /** The base padding of the text field parts (TextFieldPadding), under the name the error text reads. */
    public static final float base = contentPadding;

    private FontSize() {
    }

    /** Decoration(contentColor, content): runs content with LocalContentColor set to the colour. */
    public static void applyContent(long contentColor, Function2 content, UiComposer composer, int changed) {
        LocalProviders.provide(ColorLocals.contentColor.provides(new ColorDefaults(contentColor)), content, composer, changed);
    }

    /**
     * CommonDecorationBox(value, innerTextField, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
     * supportingText, container, interactionSource, contentPadding, colors, visualTransformation, singleLine, enabled,
     * isError). colors is the field's TextFieldColors (MediaConfig).
     */
    public static void render(int changed, int changed1, String value, UiComposer composer, Function2 innerTextField, Function2 label,
            Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            Function2 supportingText, Function2 container, Dispatcher interactionSource, ClickHandler2 contentPadding, Object colors,
            FontFamily visualTransformation, boolean singleLine, boolean enabled, boolean isError) {
        composer.startReplaceGroup(-1083197701);
        Modifier padded = contentPadding == null ? ModifierCompanion.INSTANCE
                : androidx.compose.foundation.layout.a.l(ModifierCompanion.INSTANCE, contentPadding.start, contentPadding.top,
                        contentPadding.end, contentPadding.bottom);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, null, () -> {
            slot(container, composer);
            ButtonLayoutFactory.row(padded, null, null, (Function2) (c, f) -> {
                UiComposer rowComposer = (UiComposer) c;
                slot(leadingIcon, rowComposer);
                ButtonLayoutFactory.column(null, null, null, (Function2) (c2, f2) -> {
                    UiComposer columnComposer = (UiComposer) c2;
                    slot(label, columnComposer);
                    if (value == null || value.isEmpty()) {
                        slot(placeholder, columnComposer);
                    }
                    slot(prefix, columnComposer);
                    slot(innerTextField, columnComposer);
                    slot(suffix, columnComposer);
                    return kotlin.Unit.INSTANCE;
                }, rowComposer);
                slot(trailingIcon, rowComposer);
                return kotlin.Unit.INSTANCE;
            }, composer);
            slot(supportingText, composer);
        });
        composer.endReplaceGroup();
    }

    private static void slot(Function2 content, UiComposer composer) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
