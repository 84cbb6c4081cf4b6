// Stand-in for Compose foundation's AndroidFlingSpline, renamed: Android's Scroller fling spline (positions sampled
// at 100 points) and the deceleration it is based on.
package app.core;

public final class SplineCurve {
    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLEXION);
    private static final float[] POSITIONS = new float[SAMPLES + 1];
    private static final float[] TIMES = new float[SAMPLES + 1];

    static {
        float xMin = 0f;
        float yMin = 0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2f;
                coef = 3f * x * (1f - x);
                float tx = coef * ((1f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1e-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1f - x) * START_TENSION + x) + x * x * x;
            float yMax = 1f;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2f;
                coef = 3f * y * (1f - y);
                float dy = coef * ((1f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1e-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIMES[i] = coef * ((1f - y) * P1 + y * P2) + y * y * y;
        }
        POSITIONS[SAMPLES] = 1f;
        TIMES[SAMPLES] = 1f;
    }

    private SplineCurve() {
    }

    /** flingPosition(time): the coefficients at a fraction (0..1) of the fling's duration. */
    public static SplineMotion motionAt(float time) {
        int index = (int) (SAMPLES * time);
        float distance = 1f;
        float velocity = 0f;
        // Unlike Compose, which reads the table whenever index is below 100, a negative index here
        // (time -0.02 gives -2) keeps the end values, distance 1 and velocity 0, instead of
        // failing on the array read.
        if (index >= 0 && index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new SplineMotion(distance, velocity);
    }

    /** deceleration(velocity, friction): ln(0.35 * |velocity| / friction). */
    public static double deceleration(float velocity, float friction) {
        return Math.log(INFLEXION * Math.abs(velocity) / friction);
    }
}
