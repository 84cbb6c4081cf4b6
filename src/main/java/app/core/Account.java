package app.core;

/**
 * The signed-in account the app keeps (AppState.account) and the Samsung account a certificate
 * request is made for (CertificateRequester): its display name, empty until one is known.
 */
public final class Account {
    public final String name;

    public Account() {
        this("");
    }

    public Account(String name) {
        this.name = name == null ? "" : name;
    }

    @Override
    public String toString() {
        return "Account(name=" + name + ")";
    }
}
