// Stand-in for the Firebase transport runtime's EncodedPayload, renamed: an event's bytes and their encoding.
package app.core;

import java.util.Arrays;

public final class EventPayload {
    public final EncodingName encoding;
    public final byte[] bytes;

    public EventPayload(EncodingName encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventPayload)) {
            return false;
        }
        EventPayload other = (EventPayload) o;
        return encoding.equals(other.encoding) && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "EncodedPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}
