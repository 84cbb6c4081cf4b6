package app.core;

/** A pulsing ring: progress runs from 0 to 1 and drives the ring's radius and fade (FilteringLambda draws it). */
public final class PulseAnimation {
    public final ValueHolder5 progress;

    public PulseAnimation(ValueHolder5 progress) {
        this.progress = progress;
    }
}
