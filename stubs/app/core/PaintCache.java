// Stand-in for Compose UI's per-thread Paint used to apply font variation settings, renamed.
package app.core;

public final class PaintCache {
    private PaintCache() {
    }

    public static final ThreadLocal<Object> paintHolder = new ThreadLocal<>();
}
