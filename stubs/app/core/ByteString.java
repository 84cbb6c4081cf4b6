// Stand-in for okio's ByteString: an immutable run of bytes, compared by content; hands on to java.util.Arrays.
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ByteString implements Comparable<ByteString> {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte... data) {
        return new ByteString(data.clone());
    }

    public static ByteString encodeUtf8(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public int compareTo(ByteString other) {
        return Arrays.compareUnsigned(data, other.data);
    }

    /**
     * Always prints only the size here, while okio prints [size=0] just for empty strings and
     * otherwise shows text or hex.
     */
    @Override
    public String toString() {
        return "[size=" + data.length + "]";
    }
}
