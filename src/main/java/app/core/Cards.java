package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The tile cards, buttons and captions of the setup screens, under the names those screens call;
 * they hand on to the theme components.
 */
public final class Cards {
    private Cards() {
    }

    /** A tile card: style marks the active choice, onClick (may be null) makes it clickable. */
    public static void card(Modifier modifier, TileState style, Function0 onClick, Boolean selected, Object content,
            UiComposer composer, int changed, int defaults) {
        ThemeComponentsKt.tileCard(modifier, style, onClick, selected, (ScopedContent) content, composer, changed, defaults);
    }

    /** The filled main action of a screen. */
    public static void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer,
            int changed, int defaults) {
        ThemeComponentsKt.toggleButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** The outlined second action; color is unused by the outlined theme button. */
    public static void secondaryButton(String text, Modifier modifier, long color, Function0 onClick, UiComposer composer,
            int changed, int defaults) {
        ThemeComponentsKt.outlinedActionButton(text, modifier, true, onClick, composer, changed, defaults & ~4);
    }

    /** A small caption line. */
    public static void caption(String text, long color, UiComposer composer, int changed) {
        ThemeComponentsKt.caption(text, composer, changed);
    }
}
