// Stand-in for Compose UI's font match result (the loaded font's weight and style), renamed.
package app.core;

public final class FontSelection {
    public final FontWeights weight;
    /** FontStyle: 0 normal, 1 italic. */
    public final int style;

    public FontSelection(FontWeights weight, int style) {
        this.weight = weight;
        this.style = style;
    }
}
