/*
 * Error categories, with a shared KeyStore2 built from 27 held in LOOKUP.
 */
package app.core;

public enum ErrorType2 {
    OFFLINE, TIMEOUT, SSL, HTTP, BLANK, CRASHED, OUT_OF_MEMORY, OTHER;

    public static final KeyStore2 LOOKUP = new KeyStore2(27);
}
