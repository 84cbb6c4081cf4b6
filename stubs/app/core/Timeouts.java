// Stand-in for OkHttp's Util.discard, renamed: reads a source to its end within a short time limit (100 of the unit given).
package app.core;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    /** How long discard may take (OkHttp's DISCARD_STREAM_TIMEOUT_MILLIS). */
    public static final int DISCARD_TIMEOUT_MILLIS = 100;

    private Timeouts() {
    }

    /** Reads and drops what source has left; true when its end came within the limit. */
    public static boolean discard(InputSource source, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(DISCARD_TIMEOUT_MILLIS);
        try {
            Buffer2 skipped = new Buffer2();
            while (System.nanoTime() < deadline) {
                if (source.read(skipped, 8192L) == -1L) {
                    return true;
                }
                skipped.readByteArray(skipped.size);
            }
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
