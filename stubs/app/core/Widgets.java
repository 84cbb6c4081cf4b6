// Stand-in for Material3's Button, Card, AlertDialog and toggle button composables, renamed: each emits a layout node
// that carries its semantics (a clickable with its content's texts inside; a dialog's slots while it is shown).
package app.core;

import kotlin.jvm.functions.Function0;

public final class Widgets {
    private Widgets() {
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content):
     * a clickable node whose content (a Row scope's Function3) composes inside it. defaults bit 4: enabled left out.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, UiComposer composer, int changed,
            int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(650121315);
        ButtonLayoutFactory.layout(composer, base.then(SemanticsElement.clickable(isEnabled, "Button", onClick)),
                new ButtonLayout(false, Arrangement2.Center, Alignments.MIDDLE),
                () -> ButtonLayoutFactory.invokeContent(content, TileScope.INSTANCE, composer));
        composer.endGroup();
    }

    /** A toggle button (IconToggleButton-like) that runs onClick; its content was not kept by the callers. */
    public static void ToggleButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            UiComposer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ButtonLayoutFactory.layout(composer, base.then(SemanticsElement.clickable(enabled, "Button", onClick)), null, null);
    }

    /** Card(modifier, shape, onClick, colors, content): a column node; clickable where onClick is given. */
    public static void card(Modifier modifier, Object shape, Function0 onClick, Object colors, Object content, UiComposer composer,
            int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        if (onClick != null) {
            base = base.then(SemanticsElement.clickable(true, null, onClick));
        }
        composer.startGroup(1179183585);
        ButtonLayoutFactory.layout(composer, base, new ButtonLayout(true, Arrangement2.Start, Alignments.START),
                () -> ButtonLayoutFactory.invokeContent(content, TileScope.INSTANCE, composer));
        composer.endGroup();
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): while composed, its slots
     * (icon, title, text, then the buttons) compose in a column node named "Dialog".
     */
    public static void AlertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, UiComposer composer, int changed, int changed1, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        SemanticsElement pane = new SemanticsElement();
        pane.role = "Dialog";
        composer.startGroup(-2126308228);
        ButtonLayoutFactory.layout(composer, base.then(pane), new ButtonLayout(true, Arrangement2.spacedBy(16f), Alignments.START), () -> {
            ButtonLayoutFactory.invokeContent(icon, null, composer);
            ButtonLayoutFactory.invokeContent(title, null, composer);
            ButtonLayoutFactory.invokeContent(text, null, composer);
            ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(false, Arrangement2.spacedBy(8f), Alignments.MIDDLE), () -> {
                ButtonLayoutFactory.invokeContent(dismissButton, TileScope.INSTANCE, composer);
                ButtonLayoutFactory.invokeContent(confirmButton, TileScope.INSTANCE, composer);
            });
        });
        composer.endGroup();
    }

    private static void label(String text, UiComposer composer) {
        TextComposable.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }

    /** A small label chip (Badge/AssistChip-like) showing text. defaults bit 1: modifier left out. */
    public static void badge(String text, Modifier modifier, boolean emphasized, UiComposer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(-1412270394);
        ButtonLayoutFactory.layout(composer, base, new ButtonLayout(false, Arrangement2.Start, Alignments.MIDDLE), () -> label(text, composer));
        composer.endGroup();
    }

    /** TextButton with a text label in color (0: the theme's). defaults bit 1: modifier left out. */
    public static void textButton(String text, Modifier modifier, long color, Function0 onClick, UiComposer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(-1958329270);
        ButtonLayoutFactory.layout(composer, base.then(SemanticsElement.clickable(true, "Button", onClick)),
                new ButtonLayout(false, Arrangement2.Center, Alignments.MIDDLE), () -> label(text, composer));
        composer.endGroup();
    }

    /** The app's filled primary button with a text label. defaults bit 2: enabled left out (true). */
    public static void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, UiComposer composer, int changed,
            int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(1130440311);
        ButtonLayoutFactory.layout(composer, base.then(SemanticsElement.clickable(isEnabled, "Button", onClick)),
                new ButtonLayout(false, Arrangement2.Center, Alignments.MIDDLE), () -> label(text, composer));
        composer.endGroup();
    }

    /**
     * The app's screen scaffold: the top bar, then the content, then the bottom actions, in a column filling the
     * screen. Each slot is composable content (null: left out).
     */
    public static void scaffold(Object topBar, Object actions, boolean scrollable, Object content, UiComposer composer, int changed,
            int defaults) {
        composer.startGroup(-905116012);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(true, Arrangement2.Start, Alignments.START), () -> {
            ButtonLayoutFactory.invokeContent(topBar, TileScope.INSTANCE, composer);
            ButtonLayoutFactory.invokeContent(content, TileScope.INSTANCE, composer);
            ButtonLayoutFactory.invokeContent(actions, TileScope.INSTANCE, composer);
        });
        composer.endGroup();
    }

    /** Icon(imageVector, contentDescription, modifier, tint): an empty node named by its description. */
    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, UiComposer composer, int changed,
            int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        ButtonLayoutFactory.layout(composer, contentDescription == null ? base : base.then(SemanticsElement.description(contentDescription)),
                null, null);
    }

    /** A note line of text in color (0: the theme's). defaults bit 2: color left out. */
    public static void note(String text, long color, UiComposer composer, int changed, int defaults) {
        composer.startGroup(-1412270395);
        label(text, composer);
        composer.endGroup();
    }

    /** A screen header: the title, then the body text under it. defaults bit 4: modifier left out. */
    public static void header(String title, String body, Modifier modifier, UiComposer composer, int changed, int defaults) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(-1412270396);
        ButtonLayoutFactory.layout(composer, base, new ButtonLayout(true, Arrangement2.Start, Alignments.START), () -> {
            label(title, composer);
            if (body != null) {
                label(body, composer);
            }
        });
        composer.endGroup();
    }

    /** A settings-style section: its items (composable contents) one under another in a column node. */
    public static void section(java.util.List items, UiComposer composer, int changed) {
        composer.startGroup(-1412270397);
        ButtonLayoutFactory.layout(composer, ModifierCompanion.INSTANCE, new ButtonLayout(true, Arrangement2.spacedBy(8f), Alignments.START), () -> {
            for (Object item : items) {
                ButtonLayoutFactory.invokeContent(item, TileScope.INSTANCE, composer);
            }
        });
        composer.endGroup();
    }

    /**
     * A game tile of the packs screen: its abbreviation, name and description, the badge content, clickable
     * (onClick) while enabled; style (the tile state) and dimmed only change its looks here.
     */
    public static void packTile(String abbreviation, String name, String description, Modifier modifier, Object style, boolean enabled,
            Object badge, boolean dimmed, Function0 onClick, UiComposer composer, int changed) {
        Modifier base = modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startGroup(-1412270398);
        ButtonLayoutFactory.layout(composer, base.then(SemanticsElement.clickable(enabled, "Button", onClick)),
                new ButtonLayout(true, Arrangement2.Start, Alignments.START), () -> {
                    label(abbreviation, composer);
                    label(name, composer);
                    if (description != null && description.length() > 0) {
                        label(description, composer);
                    }
                    ButtonLayoutFactory.invokeContent(badge, TileScope.INSTANCE, composer);
                });
        composer.endGroup();
    }
}
