package app.core;

/**
 * A detector's answer for one frame. accepted is false while the answer is not settled yet (the
 * caller then keeps its previous state); value is what was found, or null for nothing.
 */
public final class DetectionResult {
    public final boolean accepted;
    public final Object value;

    public DetectionResult(boolean accepted, Object value) {
        this.accepted = accepted;
        this.value = value;
    }
}
