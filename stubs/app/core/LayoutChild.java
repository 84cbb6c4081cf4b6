// Stand-in for Compose UI's Measurable interface under a renamed name (a layout child seen by a measure policy);
// the Measurable stub (the merged Measurable/Placeable class) implements it.
package app.core;

public interface LayoutChild {
    Placeable measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
