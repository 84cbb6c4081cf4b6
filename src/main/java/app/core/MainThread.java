package app.core;

import android.os.Looper;

public abstract class MainThread {
    public static final int flags;
    public static final long mainThreadId;

    static {
        int i = 0;
        flags = i;
        ColorConverter.lazyOf(DefaultProvider.factory);
        long threadId = -1L;
        try {
            // Any failure reading the main looper leaves the id at -1; flags is always 0.
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // the id stays -1 when the main looper cannot be read
        }
        mainThreadId = threadId;
    }

    /** Runs task on the main looper (queued behind what is already there). */
    public static void post(Runnable task) {
        new android.os.Handler(Looper.getMainLooper()).post(task);
    }
}
