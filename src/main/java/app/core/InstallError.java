/*
 * Kinds of install failure carried in FailedResult's error field.
 */
package app.core;

public enum InstallError {
    UNREACHABLE,
    NOT_APPROVED,
    NOT_PAIRED,
    PAIRING_FAILED,
    REPLACE_NEEDED,
    NOT_ENOUGH_SPACE,
    INSTALL_FAILED,
    CONNECTION_LOST,
    PACKAGE_MISSING;
}
