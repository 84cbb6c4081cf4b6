// Stand-in for Compose UI's ViewConfiguration (renamed): touch timeouts and slop as Android's defaults give them.
package app.core;

public class ViewConfig {
    public static final ViewConfig DEFAULT = new ViewConfig();

    public long getLongPressTimeoutMillis() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    public long getDoubleTapTimeoutMillis() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();
    }

    public float getTouchSlop() {
        return 8f;
    }

    /** The smallest touch target, in dp (48 by 48). */
    public float getMinimumTouchTargetSize() {
        return 48f;
    }
}
