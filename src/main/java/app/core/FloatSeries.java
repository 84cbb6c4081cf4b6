/*
 * Abstract indexed float sequence that can be copied, read, reset and written, with set taking the
 * value before the index.
 */
package app.core;

public abstract class FloatSeries {
    public abstract FloatSeries copy();

    public abstract float getValue(int i);

    public abstract void set(float f, int i);

    public abstract int size();

    public abstract void reset();
}
