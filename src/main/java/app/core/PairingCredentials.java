/*
 * Holds a host, a username and two keys for pairing, with each value also exposed under a second
 * field name. Both names point to the same String and the same byte arrays; no copies are made.
 */
package app.core;

public final class PairingCredentials {
    public final String host;
    public final byte[] morning;
    public final byte[] registKey;
    public final String username;
    /** The same values under the names other callers use. */
    public final String name;
    public final String address;
    public final byte[] registrationKey;
    public final byte[] morningKey;

    public PairingCredentials(String host, String username, byte[] registKey, byte[] morning) {
        this.host = host;
        this.username = username;
        this.registKey = registKey;
        this.morning = morning;
        this.name = username;
        this.address = host;
        this.registrationKey = registKey;
        this.morningKey = morning;
    }
}
