// Stand-in for AndroidX interpolator's LookupTableInterpolator (FastOutLinearInInterpolator's table), renamed:
// interpolates linearly between the table's evenly spaced values.
package app.core;

import android.view.animation.Interpolator;

public class InterpolatorWrapper implements Interpolator {
    /** FastOutLinearIn: cubic-bezier(0.4, 0, 1, 1) sampled at 201 points. */
    public static final float[] DEFAULT_INTERPOLATOR = sampleBezier(0.4f, 0f, 1f, 1f, 201);

    public final float[] values;
    public final float stepSize;

    public InterpolatorWrapper(float[] values) {
        this.values = values;
        this.stepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float weight = (input - position * stepSize) / stepSize;
        return values[position] + weight * (values[position + 1] - values[position]);
    }

    /**
     * The table is computed here at class load by bisection on the curve, so its entries may
     * differ slightly from the fixed table AndroidX's FastOutLinearInInterpolator ships.
     */
    private static float[] sampleBezier(float x1, float y1, float x2, float y2, int count) {
        float[] out = new float[count];
        for (int i = 0; i < count; i++) {
            float x = i / (float) (count - 1);
            float lo = 0f;
            float hi = 1f;
            float t = x;
            for (int k = 0; k < 30; k++) {
                t = (lo + hi) / 2f;
                if (bezier(t, x1, x2) < x) {
                    lo = t;
                } else {
                    hi = t;
                }
            }
            out[i] = bezier(t, y1, y2);
        }
        return out;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
