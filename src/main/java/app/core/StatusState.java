package app.core;

/** Reads the TV tile's current open status (a TvOpenProblem, or null). */
public interface StatusState extends Clock {
}
