package app.core;

/** Checks on boolean states that screens read, and the shared marker read before a guarded preference write. */
public final class StateChecks implements StateCheckMarker {
    public static final SharedState state = SharedState.INSTANCE;
    /** The single instance (Kotlin object INSTANCE). */
    public static final StateChecks INSTANCE = new StateChecks();

    private StateChecks() {
    }

    public static boolean isTrue(MutableValue value) {
        return Boolean.TRUE.equals(value.getValue());
    }

    public static boolean isSet(MutableValue value) {
        return Boolean.TRUE.equals(value.getValue());
    }
    /**
     * The settings list's account row (the main list calls it with the action that opens section 5, the account
     * section): a navigation row titled with the account settings title that runs onOpen when clicked.
     */
    public static void observeChanges(Clock onOpen, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219450132);
        SettingsRows.navigationItem(StringResources.stringResource(com.targamgi.app.R.string.account_settings_title, composer), null, onOpen,
                null, composer, 0, 10);
        composer.end(false);
    }
}
