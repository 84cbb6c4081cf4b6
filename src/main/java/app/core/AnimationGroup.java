package app.core;

/**
 * Compose animation's InfiniteTransition (renamed): its child animations (ChildAnimation), the frame time they
 * count from, whether a child asked for a refresh and whether any still runs.
 */
public final class AnimationGroup {
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableNodeVector animations = new MutableNodeVector(new Object[16]);
    public final MutableValue refreshNeeded = new SnapshotMutableState(Boolean.FALSE);
    public final MutableValue running = new SnapshotMutableState(Boolean.TRUE);
    public final String label;

    public AnimationGroup(String label) {
        this.label = label;
    }

    public void add(ChildAnimation child) {
        animations.add(child);
        refreshNeeded.setValue(Boolean.TRUE);
    }
}
