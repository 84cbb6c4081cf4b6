/*
 * Supplies tile indication styles: a composition local chooses between a remembered
 * ContainerBorder and one of two preallocated TileStyle values built in the static block with NaN
 * elevation and the default color.
 */
package app.core;

public abstract class TileDefaults {
    public static final ProvidableLocal defaultProvider;
    public static final DynamicLocal defaultShape;
    public static final TileStyle filledStyle;
    public static final TileStyle outlinedStyle;

    static {
        ProviderFactory2 pvf = ProviderFactory2.FACTORY_2;
        defaultProvider = new ProvidableLocal(pvf);
        ProviderFactory2 shapeFactory = ProviderFactory2.FACTORY_1;
        Helpers equality = Helpers.STRUCTURAL_EQUALITY;
        defaultShape = new DynamicLocal(equality, shapeFactory);
        long dc;
        filledStyle = new TileStyle(true, Float.NaN, dc = ColorDefaults.DEFAULT_COLOR);
        outlinedStyle = new TileStyle(false, Float.NaN, dc);
    }

    public static final Indication rememberTileState(boolean isFilled, float elevation, UiComposer composer, int changed, int defaults) {
        boolean z = isFilled;
        float f = elevation;
        // Bit 1 of defaults forces isFilled to true and bit 2 forces elevation to NaN, so defaults
        // 3 ignores both arguments.
        if ((defaults & 1) != 0) {
            z = true;
        }
        if ((defaults & 2) != 0) {
            f = Float.NaN;
        }
        long jValue = ColorDefaults.DEFAULT_COLOR;
        composer.startReplaceGroup(-1280632857);
        Indication style;
        if (((Boolean) composer.consume(defaultProvider)).booleanValue()) {
            DurationSpec animationState = AnimationDefaults.DEFAULT;
            MutableValue colorState = PsnScreenHelpers.rememberStateOf(new ColorDefaults(jValue), composer);
            // The border is rebuilt when z or f changed: the change bits either mark it changed
            // outright (changed & 6 == 4 for z, changed & 0x30 == 32 for f) or defer to
            // composer.changed. The non-short-circuit | evaluates both halves, so the check on f
            // still runs when z already differs.
            boolean invalid = (((changed & 0xe ^ 6) > 4 && composer.changed(z)) || (changed & 6) == 4)
                    | (((changed & 0x70 ^ 0x30) > 32 && composer.changed(f)) || (changed & 0x30) == 32);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == DispatcherHolder.pool) {
                remembered = new ContainerBorder(z, f, colorState);
                composer.updateRememberedValue(remembered);
            }
            style = (ContainerBorder) remembered;
        } else {
            // Without the local, an elevation that Dp.compareFloats matches to NaN returns the
            // shared filledStyle or outlinedStyle instead of allocating; any other elevation
            // builds a new TileStyle.
            style = Dp.compareFloats(f, Float.NaN) && ColorDefaults.colorEquals(jValue, jValue)
                    ? z ? filledStyle : outlinedStyle
                    : new TileStyle(z, f, jValue);
        }
        composer.end(false);
        return style;
    }
}
