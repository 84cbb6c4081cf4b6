package app.core;

/** A wall clock in milliseconds, so the event uploader's rate limit can be driven by another clock. */
public interface MillisClock {
    Long now();
}
