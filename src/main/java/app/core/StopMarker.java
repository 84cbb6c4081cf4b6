package app.core;

/** The whole-screen lines are taken away: the screen list empties and its state goes back to idle. */
public final class StopMarker extends TranslationEvent {
    public static final StopMarker INSTANCE = new StopMarker();

    private StopMarker() {
    }

    @Override
    public String toString() {
        return "ClearScreen";
    }
}
