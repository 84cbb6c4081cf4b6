/*
 * Builds platform magnifiers for a view. With useDefaults it wraps a plain Magnifier; otherwise it
 * converts size, corner radius and elevation to pixels with the given density and sets on the
 * builder only the values that are given. Each result is wrapped in AndroidMagnifier.
 */
package app.core;

import android.view.View;
import android.widget.Magnifier;

/**
 * A stateless single instance is shared through INSTANCE.
 */
public final class MagnifierFactory implements MagnifierFactoryApi {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean canUpdateZoom() {
        // Always reports that zoom can be changed after creation.
        return true;
    }

    @Override
    public final MagnifierApi create(View view, boolean useDefaults, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density density, float initialZoom) {
        if (useDefaults) {
            return new AndroidMagnifier(new Magnifier(view));
        }
        long sizePx = density.toSize(size);
        float cornerRadiusPx = density.toPx(cornerRadius);
        float elevationPx = density.toPx(elevation);
        android.widget.Magnifier.Builder builder = new android.widget.Magnifier.Builder(view);
        // An unspecified size, or a NaN radius, elevation or zoom, leaves that builder setting at
        // its platform default; width and height are rounded to whole pixels.
        if (sizePx != SizeUtils.UNSPECIFIED) {
            builder.setSize(MathUtils.roundToInt(SizeUtils.width(sizePx)), MathUtils.roundToInt(SizeUtils.height(sizePx)));
        }
        if (!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if (!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if (!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        builder.setClippingEnabled(clippingEnabled);
        return new AndroidMagnifier(builder.build());
    }
}
