package app.core;

/** One file of a Tizen widget package: its path inside the zip and its bytes. */
public final class WgtEntry {
    public final String name;
    public final byte[] data;

    public WgtEntry(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
