package app.core;

/** One stored console pairing of a console account: the account id (Base64 of 8 bytes) and the console. */
public final class AccountEntry {
    public final String accountId;
    public final PairingCredentials console;

    public AccountEntry(String accountId, PairingCredentials console) {
        this.accountId = accountId;
        this.console = console;
    }
}
