// Stand-in for Material3's switch ThumbNode, renamed: the thumb's offset and size animations and whether the thumb
// is pressed (a pressed thumb snaps, otherwise it moves with the switch's 100 ms tween). Nothing is drawn here.
package app.core;

public class AnimatedStateHolder extends ModifierNode {
    public final Dispatcher interactionSource;
    public boolean checked;
    public boolean isPressed;
    public Animatable offsetAnim;
    public Animatable sizeAnim;

    public AnimatedStateHolder(Dispatcher interactionSource, boolean checked) {
        this.interactionSource = interactionSource;
        this.checked = checked;
    }

    /** sizeAnim and isPressed under the names the size job reads. */
    public Animatable getAnimator() {
        return sizeAnim;
    }

    public boolean getExpanding() {
        return isPressed;
    }

    /** offsetAnim and isPressed under the names the offset job reads. */
    public Animatable getAnimatable() {
        return offsetAnim;
    }

    public boolean isReversed() {
        return isPressed;
    }
}
