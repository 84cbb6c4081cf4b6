package app.core;

/** A translation pack as shown on the pack card: its id, title and number of lines. */
public final class PackInfo {
    public final String id;
    public final String title;
    public final int lineCount;

    public PackInfo(String id, String title, int lineCount) {
        this.id = id;
        this.title = title;
        this.lineCount = lineCount;
    }
}
