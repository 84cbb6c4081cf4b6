package app.core;

/** Settings of one AI translation request: the answer's token limit and how long to wait for it. */
public final class AiTranslatorConfig {
    public final int maxTokens;
    public final int timeoutMs;

    public AiTranslatorConfig(int maxTokens, int timeoutMs) {
        this.maxTokens = maxTokens;
        this.timeoutMs = timeoutMs;
    }
}
