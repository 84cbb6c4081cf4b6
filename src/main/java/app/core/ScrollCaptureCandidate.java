/*
 * Immutable value that groups a node with its depth, viewport bounds in window and coordinates,
 * all set once by the constructor. Only toString is overridden, printing all four fields, so
 * instances compare by identity.
 */
package app.core;

public final class ScrollCaptureCandidate {
    public final Element coordinates;
    public final int depth;
    public final TimeSpan viewportBoundsInWindow;
    public final TranslationState node;

    public ScrollCaptureCandidate(TranslationState translationState, int i, TimeSpan fold, Element semanticsNodeCoordinates) {
        this.node = translationState;
        this.depth = i;
        this.viewportBoundsInWindow = fold;
        this.coordinates = semanticsNodeCoordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
