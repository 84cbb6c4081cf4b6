package app.core;

/**
 * A text source of a translator session: its id and when its lines were last updated (millis, or
 * null when never). Lines of sources other than the session's active one age out.
 */
public final class SourceConfig {
    public final long sourceId;
    public volatile Long updatedAt;
    /** For a source named by text: its name (a dotted path; "a.b" is a sub-source of "a") and its rank, higher wins. */
    public String source;
    public int kind;
    /** The rank as a shown line's priority (ShownPair.priority); null for a source given by id. */
    public Integer priority;

    public SourceConfig(long sourceId, Long updatedAt) {
        this.sourceId = sourceId;
        this.updatedAt = updatedAt;
    }

    /** A source named by text with a rank (the matchers compare ranks and names). */
    public SourceConfig(String source, int kind) {
        this(0L, null);
        this.source = source;
        this.kind = kind;
        this.priority = kind;
    }
}
