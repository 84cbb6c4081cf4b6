// Stand-in for okio's RealBufferedSource: reads ahead from an InputSource into a Buffer2, renamed.
package app.core;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource implements BufferedSource {
    public final InputSource source;
    public final Buffer2 buffer = new Buffer2();
    private boolean closed;

    public RealBufferedSource(InputSource source) {
        this.source = source;
    }

    /** Whether at least byteCount bytes are buffered after reading from the source as needed. */
    public boolean request(long byteCount) {
        // This stub does not check for a negative byteCount or a closed source, unlike okio, which
        // throws IllegalArgumentException or IllegalStateException in those cases.
        while (buffer.size < byteCount) {
            if (source.read(buffer, 8192L) == -1L) {
                return false;
            }
        }
        return true;
    }

    public void require(long byteCount) throws EOFException {
        if (!request(byteCount)) {
            throw new EOFException();
        }
    }

    public int readByte() throws EOFException {
        require(1L);
        return buffer.readByte();
    }

    public ByteString readByteString(long byteCount) throws EOFException {
        require(byteCount);
        return buffer.readByteString(byteCount);
    }

    /** The index of the option the next bytes start with (consumed), or -1. */
    @Override
    public int read(ItemList options) throws EOFException {
        int best = -1;
        for (int i = 0; i < options.items.length; i++) {
            ByteString option = options.items[i];
            if (!request(option.size())) {
                continue;
            }
            if (startsWith(option) && (best == -1 || option.size() > options.items[best].size())) {
                best = i;
            }
        }
        if (best != -1) {
            buffer.readByteArray(options.items[best].size());
        }
        return best;
    }

    private boolean startsWith(ByteString option) {
        Segment s = buffer.head;
        int pos = s == null ? 0 : s.pos;
        for (int i = 0; i < option.size(); i++) {
            if (pos == s.limit) {
                s = s.next;
                pos = s.pos;
            }
            if (s.data[pos++] != option.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String readString(Charset charset) {
        while (source.read(buffer, 8192L) != -1L) {
            // read everything
        }
        return new String(buffer.readByteArray(buffer.size), charset);
    }

    @Override
    public int read(ByteBuffer sink) {
        if (buffer.size == 0 && source.read(buffer, 8192L) == -1L) {
            return -1;
        }
        int n = (int) Math.min(sink.remaining(), buffer.size);
        sink.put(buffer.readByteArray(n));
        return n;
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void close() {
        // This only sets the flag, unlike okio, whose close also closes the underlying source and
        // clears the buffer.
        closed = true;
    }
}
