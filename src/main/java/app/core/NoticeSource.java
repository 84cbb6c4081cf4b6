package app.core;

/** Where the current Notice lives: a state flow the screens collect; null while there is nothing to show. */
public final class NoticeSource {
    public static final SnapshotMutableState current = new SnapshotMutableState(null);

    private NoticeSource() {
    }

    /** Shows notice (null clears it) on every screen that collects the source. */
    public static void post(Notice notice) {
        current.setValue(notice);
    }
}
