package app.core;

/**
 * The TV app's version state (TvSetupHelper): nothing known yet (NoVersion), up to date
 * (UpToDateVersion) or older than the bundled one (OutdatedVersion). The phone app's own update
 * states are the Marker4 family of AppUpdater.
 */
public interface UpdateState {
}
