// Stand-in for Compose animation's AnimationSpec family, renamed: a tween (duration, delay), a spring (damping,
// stiffness / visibility threshold) or an infinite repeat of another spec. The stand-in jumps to target values, so
// a spec only records what was asked.
package app.core;

public final class AnimationSpec {
    public static final int TWEEN = 0;
    public static final int SPRING = 1;
    public static final int REPEAT = 2;

    public final int kind;
    public final int durationMillis;
    public final int delayMillis;
    public final float dampingRatio;
    public final float stiffness;
    public final AnimationSpec repeated;
    public final int repeatMode;

    public AnimationSpec(int kind, int durationMillis, int delayMillis, float dampingRatio, float stiffness, AnimationSpec repeated,
            int repeatMode) {
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.repeated = repeated;
        this.repeatMode = repeatMode;
    }

    /** tween(durationMillis, delayMillis, easing); mask bits 1, 2, 4 leave them at 300, 0, FastOutSlowIn. */
    public static AnimationSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return new AnimationSpec(TWEEN, (mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delayMillis, 0f, 0f, null, 0);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2 leave them at 1 and 1500. */
    public static AnimationSpec spring(float dampingRatio, float stiffness, int mask) {
        return new AnimationSpec(SPRING, 0, 0, (mask & 1) != 0 ? 1f : dampingRatio, (mask & 2) != 0 ? 1500f : stiffness, null, 0);
    }

    /** spring(stiffness, visibilityThreshold) with its defaults mask; the damping ratio stays 1. */
    public static AnimationSpec spring(float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpec(SPRING, 0, 0, 1f, (mask & 2) != 0 ? 1500f : stiffness, null, 0);
    }

    /** infiniteRepeatable(animation, repeatMode); mask bit 2 leaves repeatMode at Restart (1). */
    public static AnimationSpec infiniteRepeatable(AnimationSpec animation, int repeatMode, int mask) {
        return new AnimationSpec(REPEAT, 0, 0, 0f, 0f, animation, (mask & 2) != 0 ? 1 : repeatMode);
    }
}
