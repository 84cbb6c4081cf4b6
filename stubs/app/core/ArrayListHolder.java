// Stand-in for Compose UI's VelocityTracker1D, renamed: a ring of the last 20 (time, value) samples of one axis
// and the velocity they give (least squares over the samples of the last 100 ms, in units per second).
package app.core;

public class ArrayListHolder {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MS = 100L;

    /** One sample: its time and value. */
    public static final class DataPoint {
        public final long time;
        public final float value;

        public DataPoint(long time, float value) {
            this.time = time;
            this.value = value;
        }
    }

    public final DataPoint[] samples = new DataPoint[HISTORY_SIZE];
    public int index;

    public void addDataPoint(float value, long time) {
        index = (index + 1) % HISTORY_SIZE;
        samples[index] = new DataPoint(time, value);
    }

    /** Velocity (units per second) of the recent samples; 0 with fewer than two. */
    public float calculateVelocity() {
        DataPoint newest = samples[index];
        if (newest == null) {
            return 0f;
        }
        double n = 0, sumT = 0, sumV = 0, sumTT = 0, sumTV = 0;
        int i = index;
        for (int k = 0; k < HISTORY_SIZE; k++) {
            DataPoint p = samples[i];
            if (p == null || newest.time - p.time > HORIZON_MS) {
                break;
            }
            double t = (p.time - newest.time) / 1000.0;
            n++;
            sumT += t;
            sumV += p.value;
            sumTT += t * t;
            sumTV += t * p.value;
            i = (i - 1 + HISTORY_SIZE) % HISTORY_SIZE;
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        return (float) ((n * sumTV - sumT * sumV) / denominator);
    }
}
