/*
 * Defers one call to RequestHandler.apply: the source and target requests and the force flag are
 * fixed at construction, and run passes both payloads and the flag each time it executes.
 */
package app.core;

public final class ApplyRunnable implements Runnable {
    public final boolean force;
    public final Request source;
    public final Request target;

    public ApplyRunnable(Request source, Request target, boolean force, ArrayMapWithKeys callback) {
        this.source = source;
        this.target = target;
        this.force = force;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Request source = this.source;
        Request target = this.target;
        boolean force = this.force;
        RequestHandler.apply(source.payload, target.payload, force);
    }
}
