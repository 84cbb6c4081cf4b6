/*
 * Defines eleven fixed constants for connection failure causes, with no fields or behaviour of
 * their own.
 */
package app.core;

public enum ConnectionError {
    UNREACHABLE,
    LOGIN_FAILED,
    CERTIFICATE_FAILED,
    TOO_OLD,
    INSTALL_FAILED,
    NOT_ENOUGH_SPACE,
    CERTIFICATE_MISMATCH,
    CERTIFICATE_REJECTED,
    TV_CLOCK_WRONG,
    PACKAGE_BLOCKED,
    CONNECTION_LOST
}
