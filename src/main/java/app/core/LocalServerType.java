package app.core;

/** The kind of local OpenAI-compatible server, told by its port: LM Studio (1234), Ollama (11434) or other. */
public enum LocalServerType {
    LM_STUDIO,
    OLLAMA,
    OTHER
}
