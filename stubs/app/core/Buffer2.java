// Stand-in for okio's Buffer: bytes held in a circular list of Segments, renamed.
package app.core;

public final class Buffer2 {
    public Segment head;
    public long size;

    /** The tail segment with room for at least one byte. */
    Segment writableSegment() {
        if (head == null) {
            Segment s = SegmentPool.take();
            s.next = s;
            s.prev = s;
            head = s;
            return s;
        }
        Segment tail = head.prev;
        return tail.limit < Segment.SIZE ? tail : tail.push(SegmentPool.take());
    }

    public Buffer2 write(int b) {
        Segment tail = writableSegment();
        tail.data[tail.limit++] = (byte) b;
        size++;
        return this;
    }

    public Buffer2 write(byte[] source, int offset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            write(source[offset + i]);
        }
        return this;
    }

    public int readByte() {
        if (size == 0) {
            // okio throws EOFException on an empty buffer, not IllegalStateException.
            throw new IllegalStateException("size == 0");
        }
        Segment s = head;
        byte b = s.data[s.pos++];
        size--;
        if (s.pos == s.limit) {
            head = s.pop();
            SegmentPool.recycle(s);
        }
        return b;
    }

    public byte[] readByteArray(long byteCount) {
        if (byteCount < 0 || byteCount > size) {
            // okio throws EOFException when byteCount exceeds size, where this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("byteCount: " + byteCount);
        }
        byte[] out = new byte[(int) byteCount];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) readByte();
        }
        return out;
    }

    public ByteString readByteString(long byteCount) {
        return new ByteString(readByteArray(byteCount));
    }
}
