/*
 * TimedTask that carries a dispatcher and a continuation: run resumes the continuation through
 * resumeOn with that dispatcher, and toString appends the continuation to the base text.
 */
package app.core;

public final class ScheduledAction extends TimedTask {
    public final DispatcherBase request;
    public final CancellableContinuation2 handler;

    public ScheduledAction(DispatcherBase r, long ms, CancellableContinuation2 c) {
        super(ms);
        this.request = r;
        this.handler = c;
    }

    @Override
    public final void run() {
        handler.resumeOn(request);
    }

    @Override
    public final String toString() {
        return super.toString() + handler;
    }
}
