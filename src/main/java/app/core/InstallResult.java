package app.core;

/**
 * What the Android TV install screen shows: IdleStatus, WorkingStep (a step running),
 * CompletedResult (installed or already there) or FailedResult.
 */
public interface InstallResult {
}
