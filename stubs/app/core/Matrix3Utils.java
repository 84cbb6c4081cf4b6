// Stand-in for Compose UI graphics Matrix helpers (Matrix.reset / Matrix.translate on a 4x4 column-major
// float array), renamed.
package app.core;

public final class Matrix3Utils {
    private Matrix3Utils() {
    }

    /** Makes the 16 values the identity matrix. */
    public static void setIdentity(float[] m) {
        for (int i = 0; i < 16; i++) {
            m[i] = (i % 5 == 0) ? 1f : 0f;
        }
    }

    /** Multiplies the matrix by a translation of (x, y), as Compose's Matrix.translate does. */
    public static void translate(float[] m, float x, float y) {
        float t0 = m[0] * x + m[4] * y + m[12];
        float t1 = m[1] * x + m[5] * y + m[13];
        float t2 = m[2] * x + m[6] * y + m[14];
        float t3 = m[3] * x + m[7] * y + m[15];
        m[12] = t0;
        m[13] = t1;
        m[14] = t2;
        m[15] = t3;
    }
}
