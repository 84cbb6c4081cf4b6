/*
 * A mutable holder for one nullable Float, which starts as null.
 */
package app.core;

public final class FloatBox
{
    public Float value;

    public FloatBox()
    {
    }
}
