package app.core;

/** Gives a Boolean when asked (for example whether a token refresh may be tried). */
public interface FlagSupplier extends Clock {
}
