/*
 * Stores a cache file's fixed binary header of four numbers and moves it to and from disk. read
 * and write use DataInputStream and DataOutputStream with the same field order (format, version,
 * createdAt, size), so a written header is 24 big-endian bytes that read back as an equal header;
 * equals and hashCode compare all four fields.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int format;
    public final int version;
    public final long createdAt;
    public final long size;

    public CacheHeader(int format, int version, long createdAt, long size) {
        this.format = format;
        this.version = version;
        this.createdAt = createdAt;
        this.size = size;
    }

    public static CacheHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates these arguments left to right, which fixes the read order; a file
            // shorter than 24 bytes makes one of the reads throw EOFException.
            return new CacheHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public void write(File file) throws IOException {
        // The old file is removed first, and the boolean result of delete is not checked.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(format);
            stream.writeInt(version);
            stream.writeLong(createdAt);
            stream.writeLong(size);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof CacheHeader) {
            CacheHeader other = (CacheHeader) obj;
            return this.version == other.version && this.createdAt == other.createdAt && this.format == other.format && this.size == other.size;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(version, createdAt, format, size);
    }
}
