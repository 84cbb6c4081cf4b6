package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The AI engines that take a model name and a key (the server, free and DeepL engines do not):
 * Gemini, OpenAI, Claude and a local OpenAI-compatible server. SettingsStore.modelKey gives the
 * setting that holds each one's model.
 */
public enum Engine {
    GEMINI("gemini"),
    OPENAI("openai"),
    CLAUDE("claude"),
    LOCAL("local");

    /** The engine's id: the key of its model list in ai-models.json and of its cached lines. */
    public final String id;

    Engine(String id) {
        this.id = id;
    }

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
