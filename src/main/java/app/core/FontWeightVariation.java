/*
 * Font variation setting for the wght axis with an integer value. Because the axis name is fixed,
 * equality and hashing depend on value alone.
 */
package app.core;

public final class FontWeightVariation {
    public final int value;

    public FontWeightVariation(int i) {
        this.value = i;
    }

    public final String getAxisName() {
        return "wght";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightVariation)) {
            return false;
        }
        FontWeightVariation fontWeightVariation = (FontWeightVariation) obj;
        return this.value == fontWeightVariation.value;
    }

    @Override
    public final int hashCode() {
        // A fixed constant plus value, so values that differ by one give hashes that differ by
        // one.
        return 113071012 + this.value;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("FontVariation.Setting(axisName='wght', value="), this.value, ')');
    }
}
