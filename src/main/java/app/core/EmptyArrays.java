/*
 * Holds one shared zero-length long array, created once at class load.
 */
package app.core;

public abstract class EmptyArrays {
    public static final long[] emptyLongs;

    static {
        new LongArrayList(0);
        emptyLongs = new long[0];
    }
}
