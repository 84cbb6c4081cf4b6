package app.core;

/** The AI request presets; SubtitleTranslator's key check uses the standard one. */
public final class TranslatorPresets {
    public static final AiTranslatorConfig standard = new AiTranslatorConfig(1024, 30000);

    private TranslatorPresets() {
    }
}
