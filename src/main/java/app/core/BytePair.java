/*
 * Holds two byte arrays side by side; fields are assigned without checks.
 */
package app.core;

public final class BytePair {
    public final byte[] primary;
    public final byte[] secondary;

    public BytePair(byte[] primary, byte[] secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
