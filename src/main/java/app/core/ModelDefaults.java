/*
 * Defines the default model entry that is labelled fast and cheap.
 */
package app.core;

public abstract class ModelDefaults {

    public static final AiModel FAST_MODEL = new AiModel(
        "gemini-3.5-flash-lite",
        "Fast and cheap (recommended)",
        null, null, false, null
    );
}
