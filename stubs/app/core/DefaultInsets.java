// Stand-in for a composition local's default insets (all zero), renamed.
package app.core;

public final class DefaultInsets {
    public static final DefaultInsets DEFAULT = new DefaultInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public DefaultInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
