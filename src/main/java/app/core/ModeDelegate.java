/*
 * Wraps a measurable so that measuring returns a placeholder sized by the child's intrinsic size
 * on one axis and by the constraint maximum on the other. direction chooses the axis, channels
 * chooses max or min intrinsic, and mode is only copied into the ModePlaceable. Intrinsic and
 * parent-data queries go straight to the delegate. A second constructor wraps a plain MeasureScope
 * in MeasuredIntrinsics, which answers each intrinsic query by measuring it once, and the unit
 * conversions return their input unchanged.
 */
package app.core;

public final class ModeDelegate implements LayoutMeasurable, MeasureScope {
    /**
     * A value of 2 selects the max intrinsic size in measure; any other value selects the min.
     */
    public final int channels;
    public final LayoutMeasurable delegate;
    /**
     * A value of 1 sizes the width intrinsically and takes the height from constraints; any other
     * value sizes the height intrinsically and takes the width from constraints.
     */
    public final int direction;
    /**
     * Passed as the last ModePlaceable argument; it never changes which sizes are computed.
     */
    public final int mode;

    public ModeDelegate(LayoutMeasurable layoutMeasurable, int i, int i2, int i3) {
        this.mode = i3;
        this.delegate = layoutMeasurable;
        this.channels = i;
        this.direction = i2;
    }

    @Override
    public final int getMinIntrinsicWidth(int i) {
        // Every mode forwards to the delegate the same way.
        switch (this.mode) {
            case 0:
                return this.delegate.getMinIntrinsicWidth(i);
            case 1:
                return this.delegate.getMinIntrinsicWidth(i);
            default:
                return this.delegate.getMinIntrinsicWidth(i);
        }
    }

    @Override
    public final int getMaxIntrinsicWidth(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.getMaxIntrinsicWidth(i);
            case 1:
                return this.delegate.getMaxIntrinsicWidth(i);
            default:
                return this.delegate.getMaxIntrinsicWidth(i);
        }
    }

    @Override
    public final int getMinIntrinsicHeight(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.getMinIntrinsicHeight(i);
            case 1:
                return this.delegate.getMinIntrinsicHeight(i);
            default:
                return this.delegate.getMinIntrinsicHeight(i);
        }
    }

    // Measures the intrinsic size along one axis; the other axis takes the bounded maximum or 32767.
    @Override
    public final PlaceableBase measure(long j) {
        switch (this.mode) {
            case 0: {
                int direction = this.direction;
                int channels = this.channels;
                LayoutMeasurable delegate = this.delegate;
                ModePlaceable placeable;
                if (direction == 1) {
                    // For example, with direction 1, channels 2 and a bounded maxHeight of 100,
                    // width = getMaxIntrinsicWidth(100) and height = 100.
                    int width = channels == 2 ? delegate.getMaxIntrinsicWidth(PackedConstraints.maxHeight(j)) : delegate.getMinIntrinsicWidth(PackedConstraints.maxHeight(j));
                    int height = PackedConstraints.hasBoundedHeight(j) ? PackedConstraints.maxHeight(j) : 32767;
                    placeable = new ModePlaceable(width, height, 0);
                } else {
                    // For example, with direction 0, channels 1 and a bounded maxWidth of 200,
                    // height = getMinIntrinsicHeight(200) and width = 200.
                    int height = channels == 2 ? delegate.getMaxIntrinsicHeight(PackedConstraints.maxWidth(j)) : delegate.getMinIntrinsicHeight(PackedConstraints.maxWidth(j));
                    int width = PackedConstraints.hasBoundedWidth(j) ? PackedConstraints.maxWidth(j) : 32767;
                    placeable = new ModePlaceable(width, height, 0);
                }
                return placeable;
            }
            case 1: {
                int direction = this.direction;
                int channels = this.channels;
                LayoutMeasurable delegate = this.delegate;
                ModePlaceable placeable;
                if (direction == 1) {
                    int width = channels == 2 ? delegate.getMaxIntrinsicWidth(PackedConstraints.maxHeight(j)) : delegate.getMinIntrinsicWidth(PackedConstraints.maxHeight(j));
                    int height = PackedConstraints.hasBoundedHeight(j) ? PackedConstraints.maxHeight(j) : 32767;
                    // Same sizing as mode 0; only the placeable's mode argument differs.
                    placeable = new ModePlaceable(width, height, 1);
                } else {
                    int height = channels == 2 ? delegate.getMaxIntrinsicHeight(PackedConstraints.maxWidth(j)) : delegate.getMinIntrinsicHeight(PackedConstraints.maxWidth(j));
                    int width = PackedConstraints.hasBoundedWidth(j) ? PackedConstraints.maxWidth(j) : 32767;
                    placeable = new ModePlaceable(width, height, 1);
                }
                return placeable;
            }
            default: {
                int direction = this.direction;
                int channels = this.channels;
                LayoutMeasurable delegate = this.delegate;
                ModePlaceable placeable;
                if (direction == 1) {
                    int width = channels == 2 ? delegate.getMaxIntrinsicWidth(PackedConstraints.maxHeight(j)) : delegate.getMinIntrinsicWidth(PackedConstraints.maxHeight(j));
                    int height = PackedConstraints.hasBoundedHeight(j) ? PackedConstraints.maxHeight(j) : 32767;
                    // Same sizing again, with mode 2 passed on.
                    placeable = new ModePlaceable(width, height, 2);
                } else {
                    int height = channels == 2 ? delegate.getMaxIntrinsicHeight(PackedConstraints.maxWidth(j)) : delegate.getMinIntrinsicHeight(PackedConstraints.maxWidth(j));
                    int width = PackedConstraints.hasBoundedWidth(j) ? PackedConstraints.maxWidth(j) : 32767;
                    placeable = new ModePlaceable(width, height, 2);
                }
                return placeable;
            }
        }
    }

    @Override
    public final int getMaxIntrinsicHeight(int i) {
        switch (this.mode) {
            case 0:
                return this.delegate.getMaxIntrinsicHeight(i);
            case 1:
                return this.delegate.getMaxIntrinsicHeight(i);
            default:
                return this.delegate.getMaxIntrinsicHeight(i);
        }
    }

    @Override
    public final Object getParentData() {
        switch (this.mode) {
            case 0:
                return this.delegate.getParentData();
            case 1:
                return this.delegate.getParentData();
            default:
                return this.delegate.getParentData();
        }
    }

    /**
     * Over a child that answers only measure (the first commit's MeasureScope, the Measurable): its intrinsic sizes
     * are the sizes it measures to when bounded in the other direction.
     */
    public ModeDelegate(MeasureScope measurable, int i, int i2, int i3) {
        this(new MeasuredIntrinsics(measurable), i, i2, i3);
    }

    /** A Measurable seen as an IntrinsicMeasurable: each intrinsic query measures it once. */
    static final class MeasuredIntrinsics implements LayoutMeasurable {
        /**
         * Every intrinsic query on this wrapper measures this child once more.
         */
        private final MeasureScope measurable;

        MeasuredIntrinsics(MeasureScope measurable) {
            this.measurable = measurable;
        }

        private Placeable measureWithin(int maxWidth, int maxHeight) {
            // Minimums are 0, so the child may measure as small as it likes within the given
            // maxima.
            return measurable.measure(PackedConstraints.create(0, maxWidth, 0, maxHeight));
        }

        @Override
        public Object getParentData() {
            return measurable.getParentData();
        }

        @Override
        public int getMinIntrinsicWidth(int height) {
            // Min and max width use identical constraints (unbounded width, given height), so both
            // report the width of that measurement.
            return measureWithin(PackedConstraints.INFINITY, height).getWidth();
        }

        @Override
        public int getMaxIntrinsicWidth(int height) {
            return measureWithin(PackedConstraints.INFINITY, height).getWidth();
        }

        @Override
        public int getMinIntrinsicHeight(int width) {
            // As with widths, min and max height measure with unbounded height at the given width.
            return measureWithin(width, PackedConstraints.INFINITY).getHeight();
        }

        @Override
        public int getMaxIntrinsicHeight(int width) {
            return measureWithin(width, PackedConstraints.INFINITY).getHeight();
        }

        @Override
        public PlaceableBase measure(long constraints) {
            Placeable placeable = measurable.measure(constraints);
            // A result that is already a PlaceableBase is returned as is; otherwise its size is
            // copied into a ModePlaceable with mode 0.
            return placeable instanceof PlaceableBase ? (PlaceableBase) placeable
                    : new ModePlaceable(placeable.getWidth(), placeable.getHeight(), 0);
        }
    }

    // Seen as the first commit's MeasureScope (the Measurable a layout modifier measures): it converts nothing, as
    // an intrinsic query's child is measured in pixels.
    @Override
    public int toPx(int f) {
        return f;
    }

    @Override
    public int toDp(int f) {
        return f;
    }

    @Override
    public int toSp(int f) {
        return f;
    }

    @Override
    public int roundToPx(int f) {
        return f;
    }
}
