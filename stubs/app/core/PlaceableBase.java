// Stand-in for Compose UI's Placeable base class: a measured size, placed by its parent.
package app.core;

public abstract class PlaceableBase extends Placeable {
    protected PlaceableBase() {
    }

    protected PlaceableBase(int width, int height) {
        super(width, height);
    }

    @Override
    public PlaceableBase measure(long constraints) {
        setMeasurementConstraints(constraints);
        return this;
    }
}
