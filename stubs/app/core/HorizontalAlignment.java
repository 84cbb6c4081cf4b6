// Stand-in for Compose UI's Alignment.Horizontal (BiasAlignment.Horizontal): places a size in a space by bias.
package app.core;

public final class HorizontalAlignment implements Alignments {
    /** -1 start, 0 center, 1 end. */
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDirection layoutDirection) {
        float b = layoutDirection == LayoutDirection.Rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1 + b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && ((HorizontalAlignment) o).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
