/*
 * Emits optional header content, main content and optional footer content, each inside a
 * LocalProviders scope that sets ColorLocals.contentColor. Each colour is taken from the Modifier2
 * field, and its disabled counterpart is used when enabled is false.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContent extends Lambda implements Function2 {
    public final boolean $enabled;
    public final Modifier2 $custom$;
    public final Function2 $headerContent;
    public final Function2 $footerContent;
    public final ComposableContent $onClick;

    public ThemedContent(Function2 headerContent, Modifier2 modifier2, boolean z, Function2 footerContent, ComposableContent onClick) {
        super(2);
        $headerContent = headerContent;
        $custom$ = modifier2;
        $enabled = z;
        $footerContent = footerContent;
        $onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The body is skipped when the changed flags masked with 3 equal 2 and the composer can
        // skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is opened and closed even when the header is null, so the slot structure
            // is the same whether or not a header is present.
            composer.startReplaceGroup(1264683960);
            boolean enabled = this.$enabled;
            Modifier2 modifier2 = this.$custom$;
            Function2 headerContent = this.$headerContent;
            if (headerContent != null) {
                ProvidableLocal colorLocal = ColorLocals.contentColor;
                long color = enabled ? modifier2.headerColor : modifier2.disabledHeaderColor;
                LocalProviders.provide(colorLocal.provides(new ColorDefaults(color)),
                        ComposeHelpers.rememberLambda(2035552199, new SlotContent(headerContent, 3), composer), composer, 56);
            }
            composer.end(false);
            ProvidableLocal colorLocal = ColorLocals.contentColor;
            long color = enabled ? modifier2.contentColor : modifier2.disabledContentColor;
            // The main content always uses the content colour, and ContentLambda3 receives the
            // header, the footer and onClick.
            ProvidedValue providedValue = colorLocal.provides(new ColorDefaults(color));
            ComposableContent onClick = this.$onClick;
            Function2 footerContent = this.$footerContent;
            LocalProviders.provide(providedValue,
                    ComposeHelpers.rememberLambda(-1728894036, new ContentLambda3(headerContent, footerContent, onClick, 3), composer),
                    composer, 56);
            // Unlike the header, the footer is emitted without its own replace group, and it is
            // provided only when footer content exists.
            if (footerContent != null) {
                long footerColor = enabled ? modifier2.footerColor : modifier2.disabledFooterColor;
                LocalProviders.provide(colorLocal.provides(new ColorDefaults(footerColor)),
                        ComposeHelpers.rememberLambda(580312062, new SlotContent(footerContent, 4), composer), composer, 56);
            }
        }
        return Unit.INSTANCE;
    }
}
