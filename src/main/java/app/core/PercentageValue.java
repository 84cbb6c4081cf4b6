/*
 * Holds a fraction as plain decimal text. The value is clamped to 0..1, rounded half-even to four
 * places and stripped of trailing zeros, so 0.12345 gives "0.1234", 0.5 gives "0.5", and 1.7 gives
 * "1".
 */
package app.core;

import kotlin.ranges.RangesKt;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public final class PercentageValue {
    public final String percentText;

    public PercentageValue(double value) {
        BigDecimal valueOf = BigDecimal.valueOf(RangesKt.coerceIn(value, 0.0d, 1.0d));
        RoundingMode roundingMode = RoundingMode.HALF_EVEN;
        BigDecimal scaled = valueOf.setScale(4, roundingMode);
        // Zero is rebuilt as an unscaled 0 so it prints as "0".
        this.percentText = (scaled.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : scaled.stripTrailingZeros()).toPlainString();
    }
}
