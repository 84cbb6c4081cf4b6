// Stand-in for Compose animation-core's AnimationVector2D, renamed: an animation vector of two floats (v1, v2),
// e.g. an Offset's x and y under Offset.VectorConverter.
package app.core;

public final class AnimationVector2D extends FloatSeries {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public FloatSeries copy() {
        return new AnimationVector2D(v1, v2);
    }

    @Override
    public float getValue(int i) {
        return i == 0 ? v1 : i == 1 ? v2 : 0f;
    }

    @Override
    public void set(float f, int i) {
        if (i == 0) {
            v1 = f;
        } else if (i == 1) {
            v2 = f;
        }
    }

    @Override
    public int size() {
        return 2;
    }

    @Override
    public void reset() {
        v1 = 0f;
        v2 = 0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector2D && ((AnimationVector2D) other).v1 == v1 && ((AnimationVector2D) other).v2 == v2;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v1) * 31 + Float.hashCode(v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
