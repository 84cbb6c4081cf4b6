package app.core;

/** Gives a string when asked (a token, a device id), or null when there is none. */
public interface StringSupplier extends Clock {
}
