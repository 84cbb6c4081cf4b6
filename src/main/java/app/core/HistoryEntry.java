package app.core;

/**
 * One translated line kept in a history: for the AI translator's context the source, its
 * translation (null until translated), a tag and the speaker; for the history list an id, the
 * time in ms, source, translation and the game it came from.
 */
public final class HistoryEntry {
    public final int id;
    public final long time;
    public final String source;
    public final String translation;
    public final String tag;
    public final String player;
    public final String speaker;
    public final String game;

    public HistoryEntry(String source, String translation, String tag, String player) {
        this(0, 0L, source, translation, tag, player, null);
    }

    public HistoryEntry(int id, long time, String source, String translation, String game) {
        this(id, time, source, translation, null, null, game);
    }

    private HistoryEntry(int id, long time, String source, String translation, String tag, String player, String game) {
        this.id = id;
        this.time = time;
        this.source = source;
        this.translation = translation;
        this.tag = tag;
        this.player = player;
        this.speaker = player;
        this.game = game;
    }
}
