package app.core;

/**
 * What the screen-text tracker asks for after a recognition pass.
 */
public enum SuggestionAction {
    /** Nothing to do. */
    NONE,
    /** The shown translation is stale: clear it. */
    CLEAR,
    /** Show a translation from the recent cache again (text holds it). */
    RESTORE,
    /** Translate text and show the result. */
    TRANSLATE
}
