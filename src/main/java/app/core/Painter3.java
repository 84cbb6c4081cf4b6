/*
 * Drawing hook that receives an alpha, a packed size and a paint wrapper; subclasses do the
 * drawing.
 */
package app.core;

public abstract class Painter3 {
    public abstract void draw(float alpha, long size, PaintWrapper paint);
}
