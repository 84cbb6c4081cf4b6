package app.core;

import java.util.Objects;

// Stand-in for the Compose runtime's Updater: sets a property of the node being composed.
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** set under the name the Kotlin helpers use. */
    public static void write(Object value, UiComposer composer, Object block) {
        set(value, composer, block);
    }

    /** Where the node is new or value differs from the last one, runs block(node, value) (a Function2). */
    public static void set(Object value, UiComposer composer, Object block) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void rememberValue(Object value, UiComposer composer, Object block) {
        set(value, composer, block);
    }

    /** The text of reader, to its end (Kotlin's Reader.readText). */
    public static String readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /**
     * The phone's name as the user knows it (Settings.Global device_name), else maker and model;
     * the event server offers it to TVs as its id.
     */
    public static String deviceLabel(android.content.Context context) {
        String name = null;
        try {
            name = android.provider.Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (RuntimeException ignored) {
        }
        if (name == null || name.trim().isEmpty()) {
            String model = android.os.Build.MODEL == null ? "" : android.os.Build.MODEL;
            String maker = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER;
            name = model.toLowerCase(java.util.Locale.ROOT).startsWith(maker.toLowerCase(java.util.Locale.ROOT)) ? model : (maker + " " + model).trim();
        }
        return name.isEmpty() ? "Android" : name;
    }

    /** StrokeCap equality under the outlined name its caller uses. */
    public static boolean n(int a, int b) {
        return a == b;
    }

    /** Box(modifier) { content() }: one layout node, its children stacked, composed by content (BoxScope receiver). */
    public static void contentBox(Modifier modifier, Object content, UiComposer composer, int changed) {
        composer.startGroup(-1990474327);
        ButtonLayoutFactory.layout(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, null,
                () -> ButtonLayoutFactory.invokeContent(content, TileScope.INSTANCE, composer));
        composer.endGroup();
    }
}
