package app.core;

public enum AuthFailureReason {
    SIGN_IN_REQUIRED,
    CODE_EXPIRED,
    SIGN_IN_DECLINED,
    NO_XBOX_ACCOUNT,
    CONSOLE_UNAVAILABLE,
    BUSY,
    TIMEOUT,
    NETWORK,
    SERVICE,
    NO_PICTURE,
    NO_FIRST_FRAME;
}
