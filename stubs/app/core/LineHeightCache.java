// Stand-in for Compose foundation's MinLinesConstrainer cache, renamed: the last layout direction, text style,
// density and font resolver that line heights were measured for (AppUtils3.mapEndpoint reuses it while they
// stay the same). TextLayoutCache (first commit) is the measuring half of the same class.
package app.core;

public final class LineHeightCache {
    /** The last one made. */
    public static LineHeightCache last;

    public final TextDirection direction;
    public final TextStyleSpec style;
    public final Density density;
    public final FontResolver resolver;

    public LineHeightCache(TextDirection direction, TextStyleSpec style, Density density, FontResolver resolver) {
        this.direction = direction;
        this.style = style;
        this.density = density;
        this.resolver = resolver;
    }
}
