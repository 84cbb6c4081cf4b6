package app.core;

import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * AndroidX core's WindowInsetsCompat.Impl20 as its API-28 form (DisplayCutoutInsets) extends it: the platform insets
 * (c) of one WindowInsetsCompat (Progress), with the root view's visible insets (g) when known. a() consumes the
 * display cutout and e() gives it; both have nothing to do before API 28.
 */
public class WindowInsetsImpl extends Progress.Impl {
    public final Progress host;
    /** The platform insets. */
    public final WindowInsets c;
    /** The root view's visible insets, or null. */
    public Insets g;

    public WindowInsetsImpl(Progress host, WindowInsets insets) {
        super(insets);
        this.host = host;
        this.c = insets;
    }

    /** consumeDisplayCutout(): the same insets (no cutout to consume before API 28). */
    public Progress a() {
        return host;
    }

    /** getDisplayCutout(): none before API 28. */
    public DisplayCutoutCompat e() {
        return null;
    }
}
