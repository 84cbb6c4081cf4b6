/*
 * Outline shape whose bounds are read from the wrapped path on each call.
 */
package app.core;

public final class DelegatingProvider extends OutlineShape {
    public final AndroidPath path;

    public DelegatingProvider(AndroidPath path) {
        this.path = path;
    }

    @Override
    public final FloatRect getBounds() {
        return this.path.getBounds();
    }
}
