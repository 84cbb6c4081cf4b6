package app.core;

/** Patterns the app checks console data against. */
public final class Validators {
    /**
     * A PlayStation title id as the console reports the running game: four capital letters and
     * five digits, for example CUSA00001 or PPSA01234.
     */
    public static final kotlin.text.Regex CODE = new kotlin.text.Regex("[A-Z]{4}[0-9]{5}");

    private Validators() {
    }
}
