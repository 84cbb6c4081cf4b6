// Stand-in for Compose UI's colorspace.Rgb, renamed: an RGB colour space given by its primaries, white point,
// RGB-to-XYZ transform, transfer functions (encode = OETF, decode = EOTF) and component range.
package app.core;

import java.util.function.DoubleUnaryOperator;

public class RgbSpec extends ColorSpace {
    public final float[] primaries;
    public final Chromaticity whitePoint;
    public final float[] transform;
    public final DoubleUnaryOperator encodeFunction;
    public final DoubleUnaryOperator decodeFunction;
    public final float minValue;
    public final float maxValue;
    public final Object transferParams;

    public RgbSpec(String name, float[] primaries, Chromaticity whitePoint, float[] transform,
            DoubleUnaryOperator encodeFunction, DoubleUnaryOperator decodeFunction, float minValue, float maxValue,
            Object transferParams, int id) {
        super(name, ColorSpaces.rgbSpace, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.encodeFunction = encodeFunction;
        this.decodeFunction = decodeFunction;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParams = transferParams;
    }
}
