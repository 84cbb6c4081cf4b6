// Stand-in (renamed) for a State<Long> holding the current time (a LongState a ticker effect updates).
package app.core;

/**
 * The current time as the live-status tile reads it (the running time and how long the stream has not been
 * live). Composed screens hand in a ticking one, so the tile's text moves on.
 */
public interface Duration {
    long nowMillis();

    /** The wall clock. */
    Duration SYSTEM = System::currentTimeMillis;
}
