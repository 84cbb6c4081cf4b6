/*
 * Exposes INITIAL, a constant the static initializer sets to zero.
 */
package app.core;

public abstract class ThreadLocalHolder
{
    public static final int INITIAL;

    static {
        INITIAL = 0;
        new ThreadLocal<>();
    }
}
