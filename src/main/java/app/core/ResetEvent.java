package app.core;

/** Every region's text is removed (the live status drops its region list). */
public final class ResetEvent extends TranslationEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }

    @Override
    public String toString() {
        return "ClearRegions";
    }
}
