// Stand-in for Compose animation's ChangeSize, renamed: the expand/shrink part of a transition (alignment, size
// function, animation spec, clip). The stand-in keeps it; nothing is animated.
package app.core;

public final class ChangeSize {
    public final Object alignment;
    public final Object size;
    /** size as the function of the full size it is (PackedSize -> PackedSize), or null. */
    public final kotlin.jvm.functions.Function1 sizeTransform;
    public final Object animationSpec;
    public final boolean clip;

    public ChangeSize(Object alignment, Object size, Object animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.sizeTransform = size instanceof kotlin.jvm.functions.Function1 ? (kotlin.jvm.functions.Function1) size : null;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }
}
