package app.core;

/**
 * Per-thread context of the translation call in progress: the voice picked for the line (set by
 * ServerTask around translate, "Jason" or "Lucia") and the player character's tag. The AI
 * translator folds both into its cache keys and its history.
 */
public final class RequestContext2 {
    public static final ThreadLocal currentVoice = new ThreadLocal();
    public static final ThreadLocal playerTag = new ThreadLocal();

    private RequestContext2() {
    }

    /** The voice tag of the current call, or null. */
    public static String currentTag() {
        return (String) currentVoice.get();
    }
}
