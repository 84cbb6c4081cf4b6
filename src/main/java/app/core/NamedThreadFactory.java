package app.core;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the app's worker threads. The int form picks one of the app's fixed names by the kind its
 * callers pass (the original names are not known; these describe the callers); those threads are
 * daemons. The (name, daemon) form is the HTTP client's dispatcher pool.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(int kind) {
        this(nameOf(kind), true);
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 1:
                return "TaldeLor scheduler";
            case 4:
                return "TaldeLor history IO";
            case 6:
                return "TaldeLor remote play";
            case 8:
                return "TaldeLor SSE send";
            case 9:
                return "TaldeLor SSE heartbeat";
            case 18:
                return "TaldeLor Xbox stream";
            case 19:
                return "TaldeLor Xbox health";
            default:
                return "TaldeLor worker " + kind;
        }
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
