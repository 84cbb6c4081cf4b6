// Stand-in for Compose UI's Placeable: a measured child with its size, ready to be placed.
package app.core;

public class Placeable extends Measurable {
    /** The apparent-to-real offset (Placeable.apparentToRealOffset; no lookahead here, so 0). */
    public long e;


    public Placeable() {
    }

    public Placeable(int width, int height) {
        setMeasuredSize(width, height);
    }

    /** A placeable is already measured; measuring again keeps it. */
    @Override
    public Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        return this;
    }

    /** The measured extent along the stacking axis: the height. */
    public int getExtent() {
        return getHeight();
    }

    /** placeAt under its short name: (position, zIndex, layer block). */
    public void d0(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        placeAt(position, zIndex, layerBlock);
    }
}
