// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical interface, renamed; Arrangement2 (start,
// center, spacedBy ...) is the one kind.
package app.core;

public interface SpacingValues extends Alignments {
    /** Material3's OutlinedTextFieldTopPadding (8.sp): the room above an outlined field with a label, for the label. */
    long labelOffset = TextUnits.sp(8.0F);

    /**
     * Material3's OutlinedTextFieldLayout under the name R8 gave it here: the container behind, then a row of the
     * leading icon, a column of label, placeholder (called with a plain Modifier), prefix, the inner text field and
     * suffix, the trailing icon, and the supporting text below; paddingValues pad the row. Nothing is drawn; the parts
     * compose as layout nodes in that order. singleLine, animationProgress (the label's float position) and
     * onLabelMeasured (told the label size, here zero: nothing is measured in pixels) are the field's.
     */
    static void ButtonLayout(kotlin.jvm.functions.Function2 textField, ComposableReference placeholder, ComposableReference label,
            ComposableReference leading, ComposableReference trailing, ComposableReference prefix, ComposableReference suffix,
            boolean singleLine, float animationProgress, kotlin.jvm.functions.Function1 onLabelMeasured, ComposableReference container,
            ComposableReference supporting, ButtonPadding paddingValues, UiComposer composer, int changed, int changed1) {
        composer.startReplaceGroup(-2049536174);
        Modifier padded = paddingValues == null ? ModifierCompanion.INSTANCE : paddingValues.toModifier(ModifierCompanion.INSTANCE);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, null, () -> {
            if (container != null) {
                container.invoke(composer, 0);
            }
            ButtonLayoutFactory.row(padded, null, null, (kotlin.jvm.functions.Function2) (c, f) -> {
                UiComposer rowComposer = (UiComposer) c;
                if (leading != null) {
                    leading.invoke(rowComposer, 0);
                }
                ButtonLayoutFactory.column(null, null, null, (kotlin.jvm.functions.Function2) (c2, f2) -> {
                    UiComposer columnComposer = (UiComposer) c2;
                    if (label != null) {
                        label.invoke(columnComposer, 0);
                        if (onLabelMeasured != null) {
                            onLabelMeasured.invoke(new PackedSize(0L));
                        }
                    }
                    if (placeholder != null) {
                        placeholder.invoke(ModifierCompanion.INSTANCE, columnComposer, 0);
                    }
                    if (prefix != null) {
                        prefix.invoke(columnComposer, 0);
                    }
                    textField.invoke(columnComposer, 0);
                    if (suffix != null) {
                        suffix.invoke(columnComposer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }, rowComposer);
                if (trailing != null) {
                    trailing.invoke(rowComposer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, composer);
            if (supporting != null) {
                supporting.invoke(composer, 0);
            }
        });
        composer.endReplaceGroup();
    }
}
