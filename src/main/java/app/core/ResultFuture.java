package app.core;

/** The future a submitted callable completes (TaskRunner kind 5): its result or its exception. */
public final class ResultFuture extends BaseFuture {
}
