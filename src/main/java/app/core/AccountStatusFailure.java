package app.core;

/** The account status could not be read; error is the reason (null: no connection). */
public final class AccountStatusFailure extends AccountStatusResult {
    public final Object error;

    public AccountStatusFailure(Object error) {
        this.error = error;
    }
}
