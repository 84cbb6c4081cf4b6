// Stand-in for Compose UI's Measurable and Placeable, which the renamer merged under this name: a child that can
// be measured with packed constraints and then placed. Sizes are kept under both their names (width/a, height/b).
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class Measurable implements LayoutChild {
    public int width;
    public int height;
    public int a;
    public int b;
    /** Where the child was placed, packed as PackedOffset.packInts(x, y). */
    public long position;
    public long apparentOffset;
    public long measurementConstraints;

    /** Measures with the packed constraints and hands back the placeable. */
    public abstract Placeable measure(long constraints);

    public Object getParentData() {
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMeasuredWidth() {
        return width;
    }

    public int getMeasuredHeight() {
        return height;
    }

    protected void setMeasuredSize(int w, int h) {
        width = w;
        height = h;
        a = w;
        b = h;
    }

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    public int minIntrinsicWidth(int height) {
        return measure(PackedConstraints.create(0, PackedConstraints.INFINITY, 0, height)).width;
    }

    public int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    public int minIntrinsicHeight(int width) {
        return measure(PackedConstraints.create(0, width, 0, PackedConstraints.INFINITY)).height;
    }

    public int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    /** Places the child at position (packed ints); layerBlock (a Function1) is not drawn here. */
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
    }

    // The same members under the short names the renamed callers use (getParentData, measure and the intrinsics).
    public Object j() {
        return getParentData();
    }

    public Placeable b(long constraints) {
        return measure(constraints);
    }

    public int c(int width) {
        return maxIntrinsicHeight(width);
    }

    public int Y(int height) {
        return maxIntrinsicWidth(height);
    }

    public int S(int width) {
        return minIntrinsicHeight(width);
    }

    public int W(int height) {
        return minIntrinsicWidth(height);
    }

    /** The measure scope this placeable's children are measured and placed in (null: none). */
    public IntrinsicMeasureScope scope;

    /** placeWithLayer: placeAt with the layer block (null: no layer). */
    public void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
