package app.core;

/** The answer of the account backend's status request: AccountStatusSuccess or AccountStatusFailure. */
public abstract class AccountStatusResult {
}
