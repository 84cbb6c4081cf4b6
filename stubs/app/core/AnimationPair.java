// Stand-in for Compose UI's ScrollObservationScope, renamed: a semantics node's scroll ranges and the values
// last sent to accessibility (a start of null: nothing sent yet).
package app.core;

public final class AnimationPair {
    public final int index;
    public final ToggleState animX;
    public final ToggleState animY;
    public Float startX;
    public Float startY;

    public AnimationPair(int index, Float startX, Float startY, ToggleState animX, ToggleState animY) {
        this.index = index;
        this.startX = startX;
        this.startY = startY;
        this.animX = animX;
        this.animY = animY;
    }
}
