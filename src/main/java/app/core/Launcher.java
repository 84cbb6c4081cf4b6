package app.core;

/**
 * The app's theme: every screen composes inside it. The app's colours, type and spacing are its
 * own tokens (ColorTokens, TextStyleSet, ThemeTokens) that the screens read directly, so the theme
 * only opens its group and composes the content.
 */
public final class Launcher {
    private Launcher() {
    }

    /** AppTheme { content }: content is a (composer, changed) composable. */
    public static void AppTheme(ComposableReference content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1264338713);
        content.invoke(composer, changed & 0xe);
        composer.end(false);
    }

    /** Same as AppTheme (the lower-case name some screens call). */
    public static void appTheme(ComposableReference content, UiComposer composer, int changed) {
        AppTheme(content, composer, changed);
    }

    /** The screen's filled main action. defaults bit 2: modifier left out; bit 4: enabled left out (true). */
    public static void PrimaryButton(String text, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        Widgets.primaryButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** The screen's second action, an outlined button in the theme's colour. */
    public static void SecondaryButton(String text, Modifier modifier, kotlin.jvm.functions.Function0 onClick, UiComposer composer,
            int changed, int defaults) {
        Cards.secondaryButton(text, modifier, 0L, onClick, composer, changed, defaults);
    }

    /** A section's title line; color 0 takes the theme's. */
    public static void SectionTitle(String text, long color, UiComposer composer, int changed) {
        ComposeHelpers.SectionTitle(text, composer, changed & 0xe);
    }

    /** A text button with its label in color (0: the theme's). */
    public static void textButton(String text, Modifier modifier, long color, kotlin.jvm.functions.Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        Widgets.textButton(text, modifier, color, onClick, composer, changed, defaults);
    }

    /** A status line, emphasized while active. */
    public static void statusLabel(String text, boolean active, boolean emphasized, Modifier modifier, UiComposer composer,
            int changed, int defaults) {
        Widgets.badge(text, modifier, active && emphasized, composer, changed, defaults);
    }

    /** An informational line, emphasized when asked. */
    public static void infoLabel(String text, Modifier modifier, boolean emphasized, UiComposer composer, int changed,
            int defaults) {
        Widgets.badge(text, modifier, emphasized, composer, changed, defaults);
    }

    /** The theme's filled toggle-style button (ThemeComponentsKt.toggleButton). */
    public static void toggleButton(String text, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        ThemeComponentsKt.toggleButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** The theme's outlined action button (ThemeComponentsKt.outlinedActionButton). */
    public static void outlinedActionButton(String text, Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick,
            UiComposer composer, int changed, int defaults) {
        ThemeComponentsKt.outlinedActionButton(text, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** The theme's plain action button (ThemeComponentsKt.actionButton). */
    public static void actionButton(String text, Modifier modifier, kotlin.jvm.functions.Function0 onClick, UiComposer composer,
            int changed, int defaults) {
        ThemeComponentsKt.actionButton(text, modifier, onClick, composer, changed, defaults);
    }
}
