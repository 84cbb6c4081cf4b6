// Stand-in for Compose animation's Slide, renamed: the slide part of a transition, an offset function of the full
// size and its animation spec.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Slide {
    public final Function1 slideOffset;
    public final Object animationSpec;
    /** The same offset function under the name another caller uses. */
    public final Function1 offsetTransform;

    public Slide(Function1 slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.offsetTransform = slideOffset;
        this.animationSpec = animationSpec;
    }
}
