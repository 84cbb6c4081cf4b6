package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The AI engines that take a model name and a key (the server, free and DeepL engines do not):
 * Gemini, OpenAI, Claude and a local OpenAI-compatible server. SettingsStore.modelKey gives the
 * setting that holds each one's model.
 */
public enum Engine {
    GEMINI,
    OPENAI,
    CLAUDE,
    LOCAL;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
