package app.core;

/** A redeemed code; type says what it granted ("referral" for a friend's code). */
public final class RedeemSuccess extends RedeemResult {
    public final String type;

    public RedeemSuccess(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RedeemSuccess(type=" + type + ")";
    }
}
