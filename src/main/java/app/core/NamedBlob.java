/*
 * Pairs a name with a byte array; the array is stored as given, not copied.
 */
package app.core;

public final class NamedBlob {
    public final byte[] data;
    public final String name;

    public NamedBlob(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
