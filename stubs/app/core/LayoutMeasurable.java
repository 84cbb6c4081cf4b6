// Stand-in for Compose UI's IntrinsicMeasurable + Measurable pair (a child that answers intrinsic sizes and measures).
package app.core;

public interface LayoutMeasurable {
    Object getParentData();

    int getMinIntrinsicWidth(int height);

    int getMaxIntrinsicWidth(int height);

    int getMinIntrinsicHeight(int width);

    int getMaxIntrinsicHeight(int width);

    PlaceableBase measure(long constraints);
}
