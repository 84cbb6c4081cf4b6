// Stand-in for the coroutine library's scheduler settings (MAX_POOL_SIZE, checkParallelism), renamed.
package app.core;

public final class SchedulerDefaults {
    public static final int maxPoolSize = Math.max(64, Runtime.getRuntime().availableProcessors());

    private SchedulerDefaults() {
    }

    public static void requirePositiveParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
