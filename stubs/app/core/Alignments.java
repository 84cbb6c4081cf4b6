// Stand-in for Compose UI's Alignment (Alignment.Companion's constants), renamed; the layout specs (alignments and
// the arrangements, see Arrangement2) share this name in the callers, so it is their common interface.
package app.core;

public interface Alignments {
    /** A vertical alignment by bias (-1 top, 0 center, 1 bottom). */
    final class Vertical implements VerticalAlignment {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        public int align(int size, int space) {
            return Math.round((space - size) / 2f * (1 + bias));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Vertical && ((Vertical) o).bias == bias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias) + 1;
        }
    }

    /** A two-dimensional alignment (a Box child's place) by horizontal and vertical bias. */
    final class Bias implements Brush {
        public final float horizontalBias;
        public final float verticalBias;

        public Bias(float horizontalBias, float verticalBias) {
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }

        /** The offset packed as PackedOffset.packInts(x, y) of a size in a space (both packed the same way). */
        public long align(long size, long space, LayoutDirection layoutDirection) {
            float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
            int x = Math.round((PackedOffset.intX(space) - PackedOffset.intX(size)) / 2f * (1 + bias));
            int y = Math.round((PackedOffset.intY(space) - PackedOffset.intY(size)) / 2f * (1 + verticalBias));
            return PackedOffset.packInts(x, y);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Bias && ((Bias) o).horizontalBias == horizontalBias && ((Bias) o).verticalBias == verticalBias;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
        }
    }

    Bias TOP_START = new Bias(-1f, -1f);
    Bias topStart = TOP_START;
    /** AnimatedContent's default contentAlignment (TopStart). */
    Bias defaultAlignment = TOP_START;
    Bias topCenter = new Bias(0f, -1f);
    Bias bottomCenter = new Bias(0f, 1f);
    Bias center = new Bias(0f, 0f);
    /** Box alignments under their R8 names: c = Center, j = TopStart. */
    Bias c = center;
    Bias j = TOP_START;

    HorizontalAlignment TOP_EDGE = new HorizontalAlignment(-1f);
    HorizontalAlignment START = TOP_EDGE;
    HorizontalAlignment start = TOP_EDGE;
    HorizontalAlignment p = TOP_EDGE;
    HorizontalAlignment MIDDLE_EDGE = new HorizontalAlignment(0f);
    HorizontalAlignment columnCenter = MIDDLE_EDGE;
    HorizontalAlignment centerHorizontally = MIDDLE_EDGE;

    Vertical TOP = new Vertical(-1f);
    Vertical MIDDLE = new Vertical(0f);
    Vertical BOTTOM = new Vertical(1f);
    Vertical centerVertically = MIDDLE;
    Vertical CENTER_VERTICALLY = MIDDLE;
    Vertical rowCenter = MIDDLE;
}
