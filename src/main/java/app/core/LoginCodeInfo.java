package app.core;

import java.util.Objects;

/**
 * The Xbox device-code sign-in's code as the login screen shows it: code is what the user types in, verificationUrl
 * the page where it is typed (Microsoft's device-code page).
 */
public final class LoginCodeInfo {
    public final String code;
    public final String verificationUrl;

    public LoginCodeInfo(String code, String verificationUrl) {
        this.code = code;
        this.verificationUrl = verificationUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginCodeInfo)) {
            return false;
        }
        LoginCodeInfo that = (LoginCodeInfo) other;
        return Objects.equals(code, that.code) && Objects.equals(verificationUrl, that.verificationUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, verificationUrl);
    }

    @Override
    public String toString() {
        return "LoginCodeInfo(code=" + code + ", verificationUrl=" + verificationUrl + ")";
    }
}
