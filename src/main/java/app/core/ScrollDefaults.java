// Stand-in for Compose foundation's BringIntoViewSpec.Companion, renamed: the companion instance (a) and the
// default scroll animation spec (b = spring(): damping ratio 1, medium stiffness 1500, threshold 0.01).
// (Kept in src: it names the first commit's ValueMapper, the AnimationSpec.)
package app.core;

public final class ScrollDefaults {
    public static final ScrollDefaults a = new ScrollDefaults();
    public static final ValueMapper b = new OffsetSegment(1.0f, 1500.0f, 0.01f);

    private ScrollDefaults() {
    }
}
