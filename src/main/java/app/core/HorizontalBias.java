/*
 * Alignment that places content along one axis by a single float bias, equal and hashed by that
 * bias.
 */
package app.core;

import app.core.Alignment;
import app.core.LayoutDirection;

public final class HorizontalBias implements Alignment {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // The offset is (1 + bias) times half the free space, rounded. With size 20 in 100, the
        // free space is 80, so bias -1 gives 0, bias 0 gives 40 and bias 1 gives 80.
        return Math.round((1 + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
