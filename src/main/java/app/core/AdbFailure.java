package app.core;

/** Why opening the TV app over ADB failed. */
public enum AdbFailure {
    UNREACHABLE,
    NOT_APPROVED,
    NOT_AUTHORIZED,
    PROTOCOL
}
