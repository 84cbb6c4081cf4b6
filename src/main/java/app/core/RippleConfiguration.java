/*
 * A ripple setting of a color and an optional alpha, compared by value. The default constructor
 * uses the unspecified color and no alpha.
 */
package app.core;

import app.core.RippleAlpha;
import app.core.ColorDefaults;
import kotlin.jvm.internal.Intrinsics;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlpha rippleAlpha;

    public RippleConfiguration() {
        long unspecified = ColorDefaults.UNSPECIFIED;
        this.color = unspecified;
        this.rippleAlpha = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration)) {
            return false;
        }
        RippleConfiguration rippleConfiguration = (RippleConfiguration) obj;
        // Colors are compared with ColorDefaults.colorsEqual, and the alphas with a null-aware
        // equality check.
        return ColorDefaults.colorsEqual(this.color, rippleConfiguration.color) && Intrinsics.areEqual(this.rippleAlpha, rippleConfiguration.rippleAlpha);
    }

    @Override
    public final int hashCode() {
        int i = ColorDefaults.hashSeed;
        // The color hash is multiplied by 31 and the alpha's hash is added, with a null alpha
        // counting as 0.
        int result = Long.hashCode(this.color) * 31;
        RippleAlpha rippleAlpha = this.rippleAlpha;
        return result + (rippleAlpha != null ? rippleAlpha.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        StringHelpers.appendColor(this.color, ", rippleAlpha=", sb);
        sb.append(this.rippleAlpha);
        sb.append(')');
        return sb.toString();
    }
}
