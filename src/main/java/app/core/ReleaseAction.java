/*
 * Action whose execution releases the resource it wraps.
 */
package app.core;

public final class ReleaseAction extends Action {
    public final Releasable resource;

    public ReleaseAction(Releasable resource) {
        this.resource = resource;
    }

    @Override
    public final void execute() {
        // Each execute call releases the resource again, with no guard against repeats.
        this.resource.release();
    }
}
