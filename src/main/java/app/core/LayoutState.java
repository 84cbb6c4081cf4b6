/*
 * Mutable holder for layout inputs, an arbitrary payload and a time in milliseconds.
 */
package app.core;

public final class LayoutState {
    public LayoutDirection direction;
    public Callback2 density;
    public FontResolver layout;
    public Density2 bounds;
    public Object payload;
    public long timeMillis;
}
