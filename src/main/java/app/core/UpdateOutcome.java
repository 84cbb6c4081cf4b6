package app.core;

/**
 * What an update attempt ended with: UpdateResult (done) or UpdateFailed. The Samsung install screen shows it as its
 * state (TvInstallCoroutine ends a run with an UpdateResult).
 */
public interface UpdateOutcome extends ActivityState {
}
