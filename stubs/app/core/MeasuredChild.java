// Stand-in for Compose UI's IntrinsicMeasurable as the row/column intrinsics see it: a child's intrinsic sizes.
package app.core;

public interface MeasuredChild {
    Object getParentData();

    /** maxIntrinsicHeight(width). */
    int c(int width);

    /** minIntrinsicHeight(width). */
    int Y(int width);

    /** minIntrinsicWidth(height). */
    int S(int height);

    /** maxIntrinsicWidth(height). */
    int W(int height);
}
