package app.core;

/** Why the account backend refused a redeem code; each has its own message on the redeem screen. */
public enum RedeemError {
    INVALID_CODE,
    CODE_EXPIRED,
    CODE_EXHAUSTED,
    ALREADY_REDEEMED,
    ALREADY_PERMANENT,
    CODE_INACTIVE,
    RATE_LIMITED,
    NETWORK,
    OTHER
}
