package app.core;

import o.RecognizedText;

/**
 * What MultiTypeDelegate.refresh gives back: the recognized text now stored, and whether the refresh cleared text
 * that was shown before (stored lines existed and the new result has none).
 */
public final class RefreshResult {
    public final RecognizedText text;
    public final boolean cleared;

    public RefreshResult(RecognizedText text, boolean cleared) {
        this.text = text;
        this.cleared = cleared;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshResult)) {
            return false;
        }
        RefreshResult o = (RefreshResult) other;
        return cleared == o.cleared && text.equals(o.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Boolean.hashCode(cleared);
    }

    @Override
    public String toString() {
        return "RefreshResult(text=" + text + ", cleared=" + cleared + ")";
    }
}
