// Stand-in for Compose animation's TwoWayConverter (TwoWayConverterImpl), renamed: a value <-> animation vector pair.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Input {
    /** Value -> FloatSeries. */
    public final Function1 toVector;
    /** FloatSeries -> value. */
    public final Function1 fromVector;

    public Input(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    public Function1 getConvertToVector() {
        return toVector;
    }

    public Function1 getConvertFromVector() {
        return fromVector;
    }

    /** An animation vector of n floats (AnimationVector1D/2D/4D). */
    public static final class Vector extends FloatSeries {
        private final float[] values;

        public Vector(float... values) {
            this.values = values.clone();
        }

        @Override
        public FloatSeries copy() {
            return new Vector(values);
        }

        @Override
        public float getValue(int i) {
            return i >= 0 && i < values.length ? values[i] : 0f;
        }

        @Override
        public void set(float f, int i) {
            if (i >= 0 && i < values.length) {
                values[i] = f;
            }
        }

        @Override
        public int size() {
            return values.length;
        }

        @Override
        public void reset() {
            java.util.Arrays.fill(values, 0f);
        }

        @Override
        public boolean equals(Object o) {
            // Arrays.equals compares float bits, so 0f and -0f differ here and NaN equals NaN,
            // unlike Compose's vectors, which compare floats with primitive ==.
            return o instanceof Vector && java.util.Arrays.equals(((Vector) o).values, values);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            return "AnimationVector" + java.util.Arrays.toString(values);
        }
    }
}
