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

    /** getSystemGestureInsets(): the system window insets, as before API 29. */
    public Insets2 getSystemGestureInsets() {
        return Insets2.fromPlatformInsets(c.getSystemWindowInsets());
    }

    /** getMandatorySystemGestureInsets(): the system window insets, as before API 29. */
    public Insets2 getMandatorySystemGestureInsets() {
        return Insets2.fromPlatformInsets(c.getSystemWindowInsets());
    }

    /** getTappableElementInsets(): the system window insets, as before API 29. */
    public Insets2 getTappableElementInsets() {
        return Insets2.fromPlatformInsets(c.getSystemWindowInsets());
    }

    /** setStableInsets(insets): the stable insets are read from the platform insets, so nothing is kept. */
    public void setStableInsets(Insets2 insets) {
    }

    /** inset(left, top, right, bottom): these insets shrunk by the given amounts. */
    public Progress inset(int left, int top, int right, int bottom) {
        return Progress.wrap(null, c.inset(left, top, right, bottom));
    }
}
