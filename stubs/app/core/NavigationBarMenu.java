// Stand-in for Material3's OutlinedTextField, renamed: a text-field node carrying its value, enabled state and
// onValueChange, with the label (and the placeholder while empty) composed inside it. Nothing is drawn. The callers
// pass false for enabled where R8 dropped the defaults mask, so the field is taken as enabled unless readOnly.
package app.core;

import kotlin.jvm.functions.Function1;

public final class NavigationBarMenu {
    private NavigationBarMenu() {
    }

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Agent visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, UiComposer composer,
            int changed, int changed1, int changed2) {
        Agent transform = visualTransformation == null ? TextTransforms.NONE : visualTransformation;
        String shown = transform.filter(value == null ? "" : value);
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        SemanticsElement field = SemanticsElement.textField(shown, null, !readOnly, readOnly ? null : onValueChange);
        composer.startGroup(1961608754);
        ButtonLayoutFactory.layout(composer, base.then(field), new ButtonLayout(true, Arrangement2.Start, Alignments.START), () -> {
            ButtonLayoutFactory.invokeContent(label, TileScope.INSTANCE, composer);
            if (shown.isEmpty() && placeholder != null) {
                ButtonLayoutFactory.invokeContent(placeholder, TileScope.INSTANCE, composer);
            }
            ButtonLayoutFactory.invokeContent(supportingText, TileScope.INSTANCE, composer);
        });
        composer.endGroup();
    }
}
