package app.core;

/** The outcome of one update check (AppUpdater.checkUpdate). */
public enum CheckResult {
    AVAILABLE,
    UP_TO_DATE,
    FAILED
}
