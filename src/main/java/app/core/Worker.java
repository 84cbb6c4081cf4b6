package app.core;

/**
 * The owner of a suspending step that ResumableJob re-enters: work runs (or resumes) the step with the
 * given continuation and returns its result or the suspended marker.
 */
public interface Worker {
    Object work(ContinuationBase continuation);
}
