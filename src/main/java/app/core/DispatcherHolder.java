/*
 * Static holders for one EmptyMarker4 built with 17 and for the main dispatcher.
 */
package app.core;

public final class DispatcherHolder {
    public static final EmptyMarker4 pool = new EmptyMarker4(17);
    /** The main-thread dispatcher. */
    public static final DispatcherBase main = Dispatchers.Main;
}
