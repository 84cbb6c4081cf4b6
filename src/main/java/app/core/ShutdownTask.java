package app.core;

/**
 * Queued by RemoteSession2.dispose behind pending work: kind 1 closes the native session, kind 0
 * then shuts the scheduler down.
 */
public final class ShutdownTask implements Runnable {
    public final RemoteSession2 session;
    public final int kind;

    public ShutdownTask(RemoteSession2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.session.releaseSession();
        } else {
            this.session.scheduler.shutdown();
        }
    }
}
