// Stand-in for Compose UI's MotionDurationScale, renamed: a coroutine-context element giving the animation
// duration scale (1 = normal speed) under its own key.
package app.core;

public interface ScaleHolder extends CoroutineContext.Element {
    /** MotionDurationScale.Key. */
    Object KEY = new Object() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    float getScale();

    @Override
    default Object getKey() {
        return KEY;
    }
}
