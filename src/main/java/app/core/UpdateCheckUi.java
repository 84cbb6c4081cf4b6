package app.core;

/**
 * The settings menu's update check (the app's own composable under this name): the settings item of
 * ExceptionsKt.UpdateCheckStatus, a forced check whose result (up to date, check failed) shows under its title;
 * a newer release shows as the updater's available dialog.
 */
public final class UpdateCheckUi {
    private UpdateCheckUi() {
    }

    public static void UpdateCheckSection(int changed, UiComposer composer) {
        ExceptionsKt.UpdateCheckStatus(changed, composer);
    }
}
