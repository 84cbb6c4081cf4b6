/*
 * Builds a themed surface. Border picks the content color that pairs with a container color, adds
 * this surface's elevation to the inherited value in defaultBorder, and provides both to its
 * content. borderModifier stacks a shadow, a border and a background color on a modifier.
 * elevatedSurfaceColor tints the surface color according to elevation. Border and
 * elevatedSurfaceColor read composition locals through the composer, so they only work during
 * composition.
 */
package app.core;

import androidx.compose.foundation.BorderModifierNodeElement;

public abstract class BorderUtils {

    /**
     * Composition local that holds the accumulated elevation as a Dimension. It compares values
     * structurally, so providing an equal value is not a change. Its default comes from
     * ProviderFactory2.FACTORY_9.
     */
    public static final DynamicLocal defaultBorder;

    static {
        ProviderFactory2 defaultValue = ProviderFactory2.FACTORY_9;
        Helpers structuralEquality = Helpers.STRUCTURAL_EQUALITY;
        defaultBorder = new DynamicLocal(structuralEquality, defaultValue);
    }

    public static final void Border(Modifier modifier, SessionFactory2 sessionFactory2, long color, float selected, float shadowElevation, BorderStroke border, ComposableReference composableReference, UiComposer composer, int changed, int defaultMask) {
        long color2;
        composer.startGroup(-1680936624);
        ColorScheme palette = (ColorScheme) composer.consume(ThemeLocals.LOCAL_COLOR_SCHEME);
        // Each check compares the color with one scheme color and picks the matching on-color. The
        // first match wins, so a color equal to two scheme entries takes the earlier pairing.
        if (ColorDefaults.sameColor(color, palette.primary)) {
            color2 = palette.onPrimary;
        } else if (ColorDefaults.sameColor(color, palette.secondary)) {
            color2 = palette.onSecondary;
        } else if (ColorDefaults.sameColor(color, palette.tertiary)) {
            color2 = palette.onTertiary;
        } else if (ColorDefaults.sameColor(color, palette.background)) {
            color2 = palette.onBackground;
        } else if (ColorDefaults.sameColor(color, palette.error)) {
            color2 = palette.onError;
        } else if (ColorDefaults.sameColor(color, palette.primaryContainer)) {
            color2 = palette.onPrimaryContainer;
        } else if (ColorDefaults.sameColor(color, palette.secondaryContainer)) {
            color2 = palette.onSecondaryContainer;
        } else if (ColorDefaults.sameColor(color, palette.tertiaryContainer)) {
            color2 = palette.onTertiaryContainer;
        } else if (ColorDefaults.sameColor(color, palette.errorContainer)) {
            color2 = palette.onErrorContainer;
        } else if (ColorDefaults.sameColor(color, palette.inverseSurface)) {
            color2 = palette.inverseOnSurface;
        } else if (!ColorDefaults.sameColor(color, palette.surface)) {
            if (ColorDefaults.sameColor(color, palette.surfaceVariant)) {
                color2 = palette.onSurfaceVariant;
            } else {
                // The bright and container surface variants all map to onSurface. Any other color,
                // for example a custom one, ends as UNSPECIFIED and is replaced by the inherited
                // content color below.
                color2 = (ColorDefaults.sameColor(color, palette.surfaceBright) || ColorDefaults.sameColor(color, palette.surfaceContainer) || ColorDefaults.sameColor(color, palette.surfaceContainerHigh) || ColorDefaults.sameColor(color, palette.surfaceContainerHighest) || ColorDefaults.sameColor(color, palette.surfaceContainerLow) || ColorDefaults.sameColor(color, palette.surfaceContainerLowest)) ? palette.onSurface : ColorDefaults.UNSPECIFIED;
            }
        } else {
            color2 = palette.onSurface;
        }
        // Unspecified content color falls back to the current content color.
        if (color2 == 16L) {
            color2 = ((ColorDefaults) composer.consume(ColorLocals.contentColor)).value;
        }
        long j = color2;
        composer.endGroup(false);
        // Bit 32 of defaultMask means shadowElevation was left at its default, so it becomes 0.
        // Bit 64 likewise makes border null, whatever value was passed.
        float f2 = (defaultMask & 32) != 0 ? 0 : shadowElevation;
        BorderStroke border2 = (defaultMask & 64) != 0 ? null : border;
        // Adds selected to the elevation inherited from enclosing surfaces. For example, an
        // inherited 1 plus selected 3 gives 4, which this surface's children then inherit.
        float absoluteElevation = ((Dimension) composer.consume(defaultBorder)).a + selected;
        // Children receive the resolved content color and the new elevation. The content is
        // wrapped in a SurfaceContent that carries the modifier, sessionFactory2, color,
        // elevation, border and shadow.
        ColorConstants.provideValues(new ProvidedValue[]{ColorLocals.contentColor.provides(new ColorDefaults(j)), defaultBorder.provides(new Dimension(absoluteElevation))}, AppHelpers.rememberValue(-70914509, new SurfaceContent(modifier, sessionFactory2, color, absoluteElevation, border2, f2, composableReference), composer), composer, 56);
    }

    /**
     * Appends a shadow layer and a border to the given modifier, then passes the color and
     * sessionFactory2 to androidx.compose.foundation.a.a and AppHelpers.withShape. A zero or
     * negative shadowElevation skips the graphics layer, and a null border leaves the empty
     * modifier in its place.
     */
    public static final Modifier borderModifier(Modifier modifier, SessionFactory2 sessionFactory2, long color, BorderStroke border, float shadowElevation) {
        Modifier composed = ModifierCompanion.INSTANCE;
        Modifier layered = modifier.then(shadowElevation > 0.0f ? GraphicsModifiers.graphicsLayer(composed, 0.0f, 0.0f, 0.0f, shadowElevation, 0.0f, sessionFactory2, false, 124895) : composed);
        if (border != null) {
            StrokeBrush colorValue = border.brush;
            composed = new BorderModifierNodeElement(border.width, colorValue, sessionFactory2);
        }
        return AppHelpers.withShape(androidx.compose.foundation.a.a(layered.then(composed), color, sessionFactory2), sessionFactory2);
    }

    /**
     * Returns j unchanged unless it equals the scheme's surface color and tonal elevation is
     * enabled. In that case elevation 0 keeps the plain surface, and any other elevation lays
     * surfaceTint over it at an alpha that grows with the log of the elevation.
     */
    public static final long elevatedSurfaceColor(long j, float f, UiComposer composer) {
        ColorScheme palette = (ColorScheme) composer.consume(ThemeLocals.LOCAL_COLOR_SCHEME);
        boolean tonalEnabled = (Boolean) composer.consume(ThemeLocals.LOCAL_TONAL_ENABLED);
        if (ColorDefaults.sameColor(j, palette.surface) && tonalEnabled) {
            if (Dp.compareFloats(f, 0)) {
                j = palette.surface;
            } else {
                // The alpha in percent is 4.5·ln(f+1)+2. For f = 1 that is about 5.12, so the tint
                // is composited at alpha 0.0512.
                float f2 = 4.5f * ((float) Math.log(f + 1)) + 2.0f;
                j = ColorUtils.compositeOver(ColorDefaults.withAlpha(f2 / 100.0f, palette.surfaceTint), palette.surface);
            }
        }
        return j;
    }
}
