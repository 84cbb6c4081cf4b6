package app.core;

/** The source is looking for the console (before the stream is up). */
public final class SearchingPhase extends ConnectionPhase {
    public static final SearchingPhase INSTANCE = new SearchingPhase();

    private SearchingPhase() {
    }

    @Override
    public String toString() {
        return "Searching";
    }
}
