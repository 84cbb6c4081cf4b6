package app.core;

/** The Filled.Search vector of the phone subtitle screen's "translate screen" button, built once on first use. */
public final class SearchIcon {
    public static StyleKey cached;

    private SearchIcon() {
    }
}
