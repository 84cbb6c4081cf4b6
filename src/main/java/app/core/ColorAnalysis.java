package app.core;

/**
 * What EdgeColorAnalyzer found in a text box: the surface colors (background, text, flat) and the
 * text's look (alignment, dense, narrow, upper case).
 */
public final class ColorAnalysis {
    public final TextSurfaceKey surface;
    public final TextLook look;

    public ColorAnalysis(TextSurfaceKey surface, TextLook look) {
        this.surface = surface;
        this.look = look;
    }

    @Override
    public String toString() {
        return "ColorAnalysis(surface=" + this.surface + ", look=" + this.look + ")";
    }
}
