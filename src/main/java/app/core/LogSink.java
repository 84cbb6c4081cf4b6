package app.core;

/** Receives one log line (a String) of the TV keep-open loops. */
public interface LogSink extends Sink {
}
