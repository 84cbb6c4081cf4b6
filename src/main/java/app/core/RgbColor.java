/*
 * Holds an RGB colour with one 0 to 255 value per channel. It computes relative luminance, the
 * WCAG contrast ratio, a weighted brightness and per-channel tolerance checks, and formats a
 * #RRGGBB string. luma, isNear, contrastWith and adjustChannel only forward to other members.
 */
package app.core;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
public final class RgbColor {
    public final int red;
    public final int green;
    public final int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static final double linearize(int channel) {
        double d = channel / 255.0d;
        // Standard sRGB decoding to linear light: 0 maps to 0 and 255 maps to 1.
        return d <= 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
    }

    public static final int addAndQuantize(int value, int delta) {
        // Clamps the sum to 0 to 255, rounds it to the nearest multiple of 8, then caps it at 255
        // because rounding can reach 256. Example: 250 + 8 = 258, clamped to 255, then (259 / 8) *
        // 8 = 256, capped to 255.
        return Math.min(255, ((RangesKt.coerceIn(value + delta, 0, 255) + 4) / 8) * 8);
    }

    public final double luminance() {
        return (linearize(this.red) * 0.2126d) + (linearize(this.green) * 0.7152d) + (linearize(this.blue) * 0.0722d);
    }

    public final int perceivedBrightness() {
        // The weights sum to 256, so white gives 65280.
        return (this.red * 77) + (this.green * 150) + (this.blue * 29);
    }

    public final double contrastRatio(RgbColor other) {
        double luminance = luminance();
        double otherLuminance = other.luminance();
        // Example: white against black gives (1 + 0.05) / (0 + 0.05) = 21, and two equal colours
        // give 1.
        return (Math.max(luminance, otherLuminance) + 0.05d) / (Math.min(luminance, otherLuminance) + 0.05d);
    }

    public final boolean isWithinTolerance(RgbColor other, int tolerance) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The tolerance is inclusive and checked on each channel separately.
        return Math.abs(this.red - other.red) <= tolerance && Math.abs(this.green - other.green) <= tolerance && Math.abs(this.blue - other.blue) <= tolerance;
    }

    /** Same as perceivedBrightness: 256 times the weighted mean of the channels. */
    public final int luma() {
        return perceivedBrightness();
    }

    public final boolean isNear(RgbColor other, int tolerance) {
        return isWithinTolerance(other, tolerance);
    }

    public final double contrastWith(RgbColor other) {
        return contrastRatio(other);
    }

    /** addAndQuantize with the shift first: adjustChannel(-8, 200) is addAndQuantize(200, -8). */
    public static final int adjustChannel(int delta, int value) {
        return addAndQuantize(value, delta);
    }

    public final String toHex() {
        // Each channel is written as two uppercase hex digits.
        return String.format(Locale.ROOT, "#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(this.red), Integer.valueOf(this.green), Integer.valueOf(this.blue)}, 3));
    }
}
