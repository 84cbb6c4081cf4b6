// Stand-in for okhttp's HPACK Header (a name/value pair of byte strings), renamed.
package app.core;

public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    /** The entry's size as HPACK counts it: 32 + name length + value length. */
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderEntry(String name, String value) {
        this(ByteString.encodeUtf8(name), ByteString.encodeUtf8(value));
    }

    public HeaderEntry(ByteString name, String value) {
        this(name, ByteString.encodeUtf8(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderEntry && ((HeaderEntry) o).name.equals(name) && ((HeaderEntry) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
