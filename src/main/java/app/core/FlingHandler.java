package app.core;

/** Compose foundation's FlingBehavior (renamed): a fling with a velocity, given the scroll scope. */
public interface FlingHandler {
    float fling(DeltaConsumer scope, float initialVelocity);
}
