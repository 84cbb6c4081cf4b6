// Stand-in for Compose animation's Slide, renamed: the slide part of a transition, an offset function of the full
// size and its animation spec.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Slide {
    public final Function1 slideOffset;
    public final Object animationSpec;

    public Slide(Function1 slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
