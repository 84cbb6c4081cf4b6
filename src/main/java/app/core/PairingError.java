/*
 * Eight named error kinds; the enum carries no data beyond its constants.
 */
package app.core;

public enum PairingError {
    UNREACHABLE,
    KEY_SERVER_OFF,
    WRONG_PASSPHRASE,
    KEY_REFUSED,
    NOT_ENOUGH_SPACE,
    INSTALL_FAILED,
    CONNECTION_LOST,
    PACKAGE_MISSING
}
