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

    /** kotlin.io's closeFinally: closes, adding a close failure to the cause as suppressed. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
