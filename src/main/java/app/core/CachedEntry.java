package app.core;

/**
 * A recently shown sentence: its normalised recognised text, the translation shown for it and when
 * it was committed (milliseconds of the tracker's clock).
 */
public final class CachedEntry {
    public final String text;
    public final String translation;
    public final long timestamp;

    public CachedEntry(String text, String translation, long timestamp) {
        this.text = text;
        this.translation = translation;
        this.timestamp = timestamp;
    }
}
