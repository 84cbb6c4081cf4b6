/*
 * Checked exception that carries a registration failure status and an optional detail. Its message
 * joins the two, using an empty string when detail is null.
 */
package app.core;

public final class Ps5RegistrationException extends Exception {
    public final RegistrationFailure status;
    public final String detail;
    public Ps5RegistrationException(RegistrationFailure status, String detail) {
        super("PS5 registration failed: " + status + " " + (detail == null ? "" : detail));
        this.status = status;
        this.detail = detail;
    }
}
