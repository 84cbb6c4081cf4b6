package app.core;

/** Tells the TV keep-open loops whether they should go on running (a Boolean). */
public interface ActiveCheck extends Clock {
}
