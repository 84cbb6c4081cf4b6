package app.core;

/**
 * What an update attempt ended with: UpdateResult (done) or UpdateFailed.
 */
public interface UpdateOutcome {
}
