package app.core;

/** Compose foundation's ScrollScope (renamed): scrollBy(delta) gives the part of delta that was consumed. */
public interface DeltaConsumer {
    float consume(float delta);
}
