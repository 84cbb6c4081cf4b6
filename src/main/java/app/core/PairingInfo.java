package app.core;

import java.util.Objects;

/**
 * A pairing offer for a second screen: a random URL-safe token (the id the browser presents)
 * and the six-digit code the user types or reads.
 */
public final class PairingInfo {
    public final String id;
    public final String token;
    public final String code;
    public final String pairing;

    public PairingInfo(String token, String code) {
        this.id = token;
        this.token = token;
        this.code = code;
        this.pairing = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingInfo)) {
            return false;
        }
        PairingInfo that = (PairingInfo) other;
        return Objects.equals(token, that.token) && Objects.equals(code, that.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, code);
    }

    @Override
    public String toString() {
        return "Pairing(token=" + token + ", code=" + code + ")";
    }
}
