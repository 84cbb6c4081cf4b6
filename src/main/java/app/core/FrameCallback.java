/*
 * Callback run per frame with an element, a clock and a continuation.
 */
package app.core;

public interface FrameCallback {
    Object onFrame(Element uiElement, Clock clock, ContinuationBase continuationBase);
}
