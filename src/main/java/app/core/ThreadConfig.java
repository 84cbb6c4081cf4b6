package app.core;

import android.os.StrictMode;

/** How a worker thread runs: its Process priority and an optional StrictMode policy (TaskRunner kind 4). */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
