package app.core;

/** A Samsung or LG TV install failure with its reason code and an optional detail text. */
public class InstallException extends RuntimeException {
    public final PairingError code;
    public final String detail;

    public InstallException(PairingError code, String detail) {
        super(detail != null ? code + ": " + detail : String.valueOf(code));
        this.code = code;
        this.detail = detail;
    }
}
