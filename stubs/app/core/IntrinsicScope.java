// Stand-in for Compose UI's IntrinsicMeasureScope as the row/column intrinsics see it: dp to pixels.
package app.core;

public interface IntrinsicScope {
    /** roundToPx(dp). */
    int K(float dp);
}
