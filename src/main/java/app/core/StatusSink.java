package app.core;

/** Receives the TV tile's open status: a TvOpenProblem, or null when the app is open. */
public interface StatusSink extends Sink {
}
