package app.core;

/**
 * A caption cue's two texts (its line and its translation) and whether it is final. AppUtils3 keeps three empty
 * ones as shared defaults.
 */
public final class CueSurface {
    public final String text;
    public final String translation;
    public final boolean isFinal;

    public CueSurface(String text, String translation, boolean isFinal) {
        this.text = text;
        this.translation = translation;
        this.isFinal = isFinal;
    }

    @Override
    public String toString() {
        return "CueSurface(text=" + text + ", translation=" + translation + ", isFinal=" + isFinal + ")";
    }
}
