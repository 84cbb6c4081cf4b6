package app.core;

/** A boolean outcome written by one thread (a socket listener) and read by the waiting caller. */
public final class ResultBox {
    public volatile boolean value;
}
