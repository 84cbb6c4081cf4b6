// Stand-in for Compose UI's graphics Matrix helpers (a 4x4 float[16], get(row, column) = values[row * 4 + column],
// points as row vectors), renamed; static forms with the matrix passed in.
package app.core;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Matrix(): the identity. */
    public static float[] create() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    /** Matrix.reset(): back to the identity. */
    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = (i % 5 == 0) ? 1f : 0f;
        }
    }

    /** Matrix.translate(x, y, z): the translation is applied before the current transform. */
    public static void translate(float x, float y, float z, float[] m) {
        for (int c = 0; c < 4; c++) {
            m[12 + c] = m[c] * x + m[4 + c] * y + m[8 + c] * z + m[12 + c];
        }
    }

    /** Matrix.rotateZ(degrees). */
    public static void rotate(float[] m, float degrees) {
        double radians = degrees * Math.PI / 180.0;
        float c = (float) Math.cos(radians);
        float s = (float) Math.sin(radians);
        for (int col = 0; col < 4; col++) {
            float a0 = m[col];
            float a1 = m[4 + col];
            m[col] = c * a0 + s * a1;
            m[4 + col] = -s * a0 + c * a1;
        }
    }

    /** Matrix.scale(x, y, z). */
    public static void scale(float x, float y, float z, float[] m) {
        for (int c = 0; c < 4; c++) {
            m[c] *= x;
            m[4 + c] *= y;
            m[8 + c] *= z;
        }
    }

    /** Matrix.timesAssign(other): m = m * other. */
    public static void multiply(float[] m, float[] other) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += m[row * 4 + k] * other[k * 4 + col];
                }
                r[row * 4 + col] = sum;
            }
        }
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** Matrix.map(offset): the packed point (PackedOffset.packFloats) through the matrix; infinite when w is 0. */
    public static long mapPoint(long point, float[] m) {
        float x = PackedOffset.getX(point);
        float y = PackedOffset.getY(point);
        float w = m[3] * x + m[7] * y + m[15];
        float inverseW = w == 0f ? Float.POSITIVE_INFINITY : 1f / w;
        float mx = (m[0] * x + m[4] * y + m[12]) * inverseW;
        float my = (m[1] * x + m[5] * y + m[13]) * inverseW;
        return PackedOffset.packFloats(mx, my);
    }

    /** A boxed Matrix (Compose's value class): its 16 values. */
    public float[] values;

    public MatrixUtils(float[] values) {
        this.values = values;
    }
}
