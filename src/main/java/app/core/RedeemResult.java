package app.core;

/** The account backend's reply to a redeem code: a RedeemSuccess or a RedeemFailure. */
public abstract class RedeemResult {
    RedeemResult() {
    }
}
