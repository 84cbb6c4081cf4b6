package app.core;

/** Why the Samsung sign-in page could not be shown: the failure type and its detail text (may be null). */
public final class SamsungPageError {
    public final ErrorType2 type;
    public final String detail;

    public SamsungPageError(ErrorType2 type, String detail) {
        this.type = type;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "SamsungPageError(type=" + type + ", detail=" + detail + ")";
    }
}
