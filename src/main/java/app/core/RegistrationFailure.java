package app.core;

/** Why registering with a PS5 failed; ConsoleRegistration picks one from the native bridge's outcome. */
public enum RegistrationFailure {
    FAILED,
    NO_REPLY,
    WRONG_ACCOUNT,
    WRONG_CODE,
    IN_USE,
    VERSION_MISMATCH,
    CONSOLE_CRASHED,
    BAD_ADDRESS,
    NO_FREE_PORT,
    PAIRING_CLOSED,
    CONNECT_FAILED,
    NO_ANSWER
}
