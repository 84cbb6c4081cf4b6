// Stand-in for Compose UI's ResourceFont (Font(resId, weight, style, variationSettings, loadingStrategy)), renamed:
// a font file in res/font with its weight.
package app.core;

public final class FontResource {
    public final int resId;
    public final FontWeights weight;
    public final int style;
    public final FontVariations variationSettings;
    public final int loadingStrategy;

    public FontResource(int resId, FontWeights weight, int style, FontVariations variationSettings, int loadingStrategy) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
        this.loadingStrategy = loadingStrategy;
    }
}
