package app.core;

/**
 * The translation engine chosen in the settings. The order is fixed by the callers' ordinal
 * dispatch (EngineSettingsTile's labels, AppUtils3.toProvider): the app's own server, the free
 * engine, DeepL, then the AI providers Gemini, OpenAI, Claude and an on-device (local) model.
 * Its name() is what the settings store under the engine key.
 */
public enum EngineKind {
    SERVER,
    FREE,
    DEEPL,
    GEMINI,
    OPENAI,
    CLAUDE,
    LOCAL
}
