// Stand-in for AndroidX core's WindowInsetsAnimationCompat, renamed: one running insets animation, handed to the callbacks.
package app.core;

public class Dispatch {
    public final int typeMask;
    public final InsetsAnimationBase impl;

    public Dispatch(int typeMask, InsetsAnimationBase impl) {
        this.typeMask = typeMask;
        this.impl = impl;
    }

    public float getFraction() {
        return impl.fraction;
    }

    public void setFraction(float fraction) {
        impl.fraction = fraction;
    }
}
