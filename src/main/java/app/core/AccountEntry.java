package app.core;

/** One stored console pairing of a console account: the account id (Base64 of 8 bytes) and the console. */
public final class AccountEntry {
    public final String accountId;
    public final PairingCredentials console;

    /** accountId under the name the account list selects by. */
    public final String id;

    public AccountEntry(String accountId, PairingCredentials console) {
        this.accountId = accountId;
        this.console = console;
        this.id = accountId;
    }

    /** Whether this is the signed-in console account (the settings' account id, Base64). */
    public boolean isDefault() {
        byte[] current = AppState.getSettings().getAccountId();
        return current != null && ConsoleAccountStore.base64Encoder.encodeToString(current).equals(this.accountId);
    }
}
