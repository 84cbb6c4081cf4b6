package app.core;

/**
 * One subtitle line as shown: the recognised text, its translation, where the translation came from ("paket"
 * for a pack line), the pack it came from, its priority and detail, the server status code, and whether it
 * replaces the line shown last (a line still being read grows in place). LiveStatus.recent keeps the last 20,
 * newest first.
 */
public final class ShownPair {
    public final String source;
    public final String translation;
    public final String origin;
    public final String packId;
    public final Object priority;
    public final Object detail;
    public final Integer statusCode;
    public final boolean replaces;

    public ShownPair(String source, String translation, String origin, String packId, Object priority, Object detail, Integer statusCode, boolean replaces) {
        this.source = source;
        this.translation = translation;
        this.origin = origin;
        this.packId = packId;
        this.priority = priority;
        this.detail = detail;
        this.statusCode = statusCode;
        this.replaces = replaces;
    }

    @Override
    public String toString() {
        return "ShownPair(source=" + source + ", translation=" + translation + ", origin=" + origin + ", packId=" + packId + ")";
    }
}
