// Stand-in for Compose UI's StringResources_androidKt under another renamed name; hands on to StringResources.
package app.core;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String string(int id, UiComposer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** mutableLongStateOf(value). */
    public static LongState longState(long value) {
        return new LongState(value);
    }
}
