// Stand-in for the coroutine library's Job()/SupervisorJob() factories, renamed.
package app.core;

public final class Jobs {
    private Jobs() {
    }

    public static Job create() {
        return new Job(null);
    }

    public static Job create(Job parent) {
        return new Job(parent);
    }
}
