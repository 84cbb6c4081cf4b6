package app.core;

/** A refused code; code is the backend's error code ("invalid_code", "network" ...). */
public final class RedeemFailure extends RedeemResult {
    public final String code;

    public RedeemFailure(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "RedeemFailure(code=" + code + ")";
    }
}
