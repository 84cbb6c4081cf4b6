// Stand-in for Compose animation's ChangeSize, renamed: the expand/shrink part of a transition (alignment, size
// function, animation spec, clip). The stand-in keeps it; nothing is animated.
package app.core;

public final class ChangeSize {
    public final Object alignment;
    public final Object size;
    public final Object animationSpec;
    public final boolean clip;

    public ChangeSize(Object alignment, Object size, Object animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }
}
