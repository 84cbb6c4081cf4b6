package app.core;

/** Snapshot2's companion: builds a snapshot from a title, or none for a title that normalizes to nothing. */
public final class SnapshotFactory {
    public Snapshot2 fromTitle(String title) {
        String normalized = GameNames.normalize(title);
        return normalized != null ? new Snapshot2(GameNames.keyFor(normalized), normalized) : null;
    }
}
