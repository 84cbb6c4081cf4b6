// Stand-in for Material3's clickable/selectable Surface (the renamed callers reach it as render; switchControl is
// DropdownMenu): a container node whose click selects or toggles, with its content inside; colours, shape, border
// and elevations are kept by the stand-in only as far as the host shows them (not at all: no pixels are drawn).
package app.core;

import kotlin.jvm.functions.Function0;

public final class ComposableInvoker {
    private ComposableInvoker() {
    }

    /**
     * Surface(selected, onClick, modifier, color, border, interactionSource, shape, contentColor, tonalElevation,
     * shadowElevation, colors, content): a selectable container; clicking it runs onClick.
     */
    public static void render(boolean selected, Function0 onClick, Modifier modifier, long color, Object border,
            Object interactionSource, Object shape, long contentColor, float tonalElevation, float shadowElevation,
            Object colors, Object content, UiComposer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (onClick != null) {
            base = base.then(SemanticsElement.selectable(selected, true, null, onClick));
        }
        composer.startGroup(1179183586);
        ButtonLayoutFactory.layout(composer, base, new ButtonLayout(true, Arrangement2.Start, Alignments.START),
                () -> ButtonLayoutFactory.invokeContent(content, TileScope.INSTANCE, composer));
        composer.endGroup();
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     * interactionSource): the menu entry row (ComposableInvokerAlt.invoke is its content).
     */
    public static void invoke(Object text, Function0 onClick, Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, boolean enabled, Modifier2 colors, ClickHandler2 contentPadding,
            Dispatcher interactionSource, UiComposer composer, int changed) {
        ComposableInvokerAlt.invoke(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
                interactionSource, composer, changed);
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, shadowElevation, border, content) (the area tile's "add" menu, a game profile's menu): while
     * expanded, a column with the menu's content (its entries); closed, nothing.
     */
    public static void switchControl(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, UiComposer composer, int changed, int defaults) {
        composer.startGroup(1179183587);
        if (expanded) {
            ButtonLayoutFactory.column(modifier == null ? ModifierCompanion.INSTANCE : modifier, Arrangement2.Start, Alignments.START,
                    content, composer);
        }
        composer.endGroup();
    }
}
