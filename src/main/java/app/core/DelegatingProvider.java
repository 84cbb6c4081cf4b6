package app.core;

/**
 * Outline backed by a path; its bounds come straight from that path.
 */
public final class DelegatingProvider extends ShapeOutline {
    public final AndroidPath path;

    public DelegatingProvider(AndroidPath path) {
        this.path = path;
    }

    @Override
    public final BoundsRect getBounds() {
        return this.path.getBounds();
    }
}
