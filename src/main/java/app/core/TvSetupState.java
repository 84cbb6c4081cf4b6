package app.core;

/** The TV setup holder (TvSetupHelper's shared state), as one value: the chosen TV and the installed-version state. */
public final class TvSetupState {
    public static final TvSetupState INSTANCE = new TvSetupState();

    private TvSetupState() {
    }

    public LanguageInfo getSelectedTv() {
        return TvSetupHelper.currentSession;
    }

    public MutableState getSessionState() {
        return TvSetupHelper.sessionState;
    }
}
