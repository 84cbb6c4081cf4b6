package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads one ADB packet: a 24-byte little-endian header (command, arg0, arg1, payload length,
 * payload byte sum, command inverted) and the payload. Checks the magic and the sum.
 */
public final class PacketCodec {
    private PacketCodec() {
    }

    private static void readFully(InputStream input, byte[] buffer) throws IOException {
        int offset = 0;
        while (offset < buffer.length) {
            int read = input.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new EOFException("TV closed the connection");
            }
            offset += read;
        }
    }

    public static ImageRaster read(InputStream input) throws IOException {
        byte[] head = new byte[24];
        readFully(input, head);
        ByteBuffer header = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        int command = header.getInt();
        int arg0 = header.getInt();
        int arg1 = header.getInt();
        int length = header.getInt();
        int checksum = header.getInt();
        int magic = header.getInt();
        if (length < 0 || length > 16777216) {
            throw new IOException("bad payload length " + length);
        }
        if (magic != ~command) {
            throw new IOException(String.format("bad packet magic %08x", command));
        }
        byte[] data = new byte[length];
        readFully(input, data);
        int sum = 0;
        for (byte b : data) {
            sum += b & 0xFF;
        }
        // Newer adbd sends zero instead of a sum.
        if (checksum != 0 && checksum != sum) {
            throw new IOException("bad payload checksum");
        }
        return new ImageRaster(command, arg0, data, arg1, 0);
    }
}
