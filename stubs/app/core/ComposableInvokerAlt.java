// Stand-in for Material3's DropdownMenuItemContent (MenuKt), renamed: a menu entry row (leading icon, text,
// trailing icon) that runs onClick when clicked; PADDING is DropdownMenuItemHorizontalPadding (dp).
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokerAlt {
    /** DropdownMenuItemHorizontalPadding, 12 dp. */
    public static final float PADDING = 12f;

    private ComposableInvokerAlt() {
    }

    /**
     * DropdownMenuItemContent(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding,
     * interactionSource): a clickable row with the icons either side of the text.
     */
    public static void invoke(Object text, Function0 onClick, Modifier modifier, Function2 leadingIcon,
            Function2 trailingIcon, boolean enabled, Modifier2 colors, ClickHandler2 contentPadding,
            Dispatcher interactionSource, UiComposer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        base = base.then(SemanticsElement.clickable(enabled, "MenuItem", onClick));
        composer.startGroup(1564716777);
        ButtonLayoutFactory.layout(composer, base, new ButtonLayout(false, Arrangement2.Start, Alignments.START), () -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(composer, 0);
            }
            ButtonLayoutFactory.invokeContent(text, TileScope.INSTANCE, composer);
            if (trailingIcon != null) {
                trailingIcon.invoke(composer, 0);
            }
        });
        composer.endGroup();
    }
}
