/*
 * Seven status constants in fixed order, plus one shared static KeyStore2 named CODES.
 */
package app.core;

public enum RequestStatus {
    VALID,
    INVALID,
    QUOTA_EXCEEDED,
    MODEL_REJECTED,
    UNREACHABLE,
    BUSY,
    KEY_NOT_STORED;

    public static final KeyStore2 CODES = new KeyStore2(25);
}
