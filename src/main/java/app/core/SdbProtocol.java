package app.core;

import java.io.IOException;
import java.io.InputStream;

/** SDB framing is ADB's: the same 24-byte little-endian header with checksum. */
public final class SdbProtocol {
    private SdbProtocol() {
    }

    public static SdbPacket readPacket(InputStream input) throws IOException {
        ImageRaster packet = PacketCodec.read(input);
        return new SdbPacket(packet.width, packet.height, packet.data, packet.stride, 0);
    }
}
