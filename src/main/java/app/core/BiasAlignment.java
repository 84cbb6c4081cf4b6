/*
 * Works out where a box sits inside a larger space, given two bias values. Sizes and results are
 * packed as two 32-bit ints in one long, with the width in the high half and the height in the low
 * half. A bias of -1 puts the box at the start, 0 centres it and 1 puts it at the end. The
 * horizontal bias is mirrored for any direction other than Ltr.
 */
package app.core;

public final class BiasAlignment implements Brush {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // The low 32 bits hold the heights. For example, a space height of 100 and a box height of
        // 40 give halfHeight 30, so a vertical bias of -1, 0 or 1 yields 0, 30 or 60.
        float halfHeight = (((int) (space & 4294967295L)) - ((int) (4294967295L & size))) / 2.0f;
        LayoutDirection ltr = LayoutDirection.Ltr;
        float bias = this.horizontalBias;
        float one = 1;
        // The x offset is round((bias + 1) * widthSlack / 2), and the bias is negated first when
        // the direction is not Ltr. With a width slack of 60 and a bias of -1, Ltr gives 0 but any
        // other direction gives 60.
        return ComposeHelpers.packIntPair(Math.round((((layoutDirection != ltr ? bias * (-1) : bias) + one) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f))), Math.round((one + this.verticalBias) * halfHeight));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return StringConcat.appendAndBuild(sb, this.verticalBias, ')');
    }
}
