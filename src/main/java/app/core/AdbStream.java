/*
 * Carries one service stream over either an ADB or an SDB connection; whichever constructor ran
 * leaves the other connection null, and send and awaitEvent pick the side by checking adb. All
 * incoming packets go through awaitEvent, which updates remoteId, writeReady, queue or closed.
 * write sends chunks and waits on writeReady for the peer's OKAY. readBytes drains queue and calls
 * awaitEvent only when queue runs dry. A remoteId of 0 means the peer's id is not yet known.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import kotlin.collections.ArrayDeque;

/**
 * One ADB (or SDB) service stream over a connection: OPEN is answered by OKAY with the remote id,
 * WRTE payloads land in queue (each acknowledged with OKAY), CLSE ends it. One stream is in use at
 * a time, so packets are read by whichever stream waits.
 */
public final class AdbStream implements Closeable {
    static final int OKAY = 1497451343;
    static final int WRTE = 1163154007;
    static final int CLSE = 1163086915;

    public final AdbConnection adb;
    public final SdbConnection sdb;
    public final int localId;
    public final String service;
    public int remoteId;
    public boolean closed;
    public boolean writeReady = true;
    public final ArrayDeque queue = new ArrayDeque();

    public AdbStream(AdbConnection connection, int localId) {
        this.adb = connection;
        this.sdb = null;
        this.localId = localId;
        this.service = null;
    }

    public AdbStream(SdbConnection connection, int localId, String service) {
        this.adb = null;
        this.sdb = connection;
        this.localId = localId;
        this.service = service;
    }

    private void send(int command, int arg0, int arg1, byte[] data) throws IOException {
        if (adb != null) {
            adb.writePacket(new ImageRaster(command, arg0, data, arg1, 0));
        } else {
            sdb.writeMessage(new SdbPacket(command, arg0, data, arg1, 0));
        }
    }

    // Reads one packet and applies it to this stream.
    public void awaitEvent() throws IOException {
        int command;
        int arg0;
        int arg1;
        byte[] data;
        if (adb != null) {
            // The codec's raster fields carry the packet header here: width is the command, height
            // arg0 and stride arg1.
            ImageRaster p = PacketCodec.read(adb.input);
            command = p.width;
            arg0 = p.height;
            arg1 = p.stride;
            data = p.data;
        } else {
            SdbPacket p = SdbProtocol.readPacket(sdb.input);
            command = p.command;
            arg0 = p.arg0;
            arg1 = p.arg1;
            data = p.data;
        }
        // Packets for another local id are dropped, except CLSE, which goes on to the close check
        // below.
        if (arg1 != localId && command != CLSE) {
            return;
        }
        if (command == OKAY) {
            // The first OKAY or WRTE fixes the peer's id; later packets leave it as it is.
            if (remoteId == 0) {
                remoteId = arg0;
            }
            writeReady = true;
        } else if (command == WRTE) {
            if (remoteId == 0) {
                remoteId = arg0;
            }
            queue.addLast(data);
            // Every WRTE is acknowledged at once, so the peer may send its next payload.
            send(OKAY, localId, remoteId, new byte[0]);
        } else if (command == CLSE) {
            // The stream closes when the CLSE names this stream, names no stream (0), arrives
            // before the peer's id is known, or comes from that peer.
            if (arg1 == localId || arg1 == 0 || remoteId == 0 || arg0 == remoteId) {
                closed = true;
            }
        }
    }

    public void readMessage() throws IOException {
        awaitEvent();
    }

    // Sends data as WRTE packets of at most the connection's payload size, waiting for each OKAY.
    public void write(byte[] data) throws IOException {
        int max = adb != null ? adb.maxPayload : sdb.maxData;
        int offset = 0;
        // A do-while, so an empty array still goes out as one zero-length WRTE. With max 4096 and
        // 10000 bytes, the chunks are 4096, 4096 and 1808.
        do {
            int chunk = Math.min(max, data.length - offset);
            byte[] part = new byte[chunk];
            System.arraycopy(data, offset, part, 0, chunk);
            // Waits for the previous chunk's OKAY; a close while waiting ends the write with an
            // IOException.
            while (!writeReady) {
                if (closed) {
                    throw new IOException("stream closed");
                }
                awaitEvent();
            }
            writeReady = false;
            send(WRTE, localId, remoteId, part);
            offset += chunk;
        } while (offset < data.length);
        // Waits for the last chunk's OKAY too, but returns without error if the stream closes
        // first.
        while (!writeReady && !closed) {
            awaitEvent();
        }
    }

    public static void write(AdbStream stream, byte[] data) throws IOException {
        stream.write(data);
    }

    // Exactly n bytes of the stream's output.
    public byte[] readBytes(int n) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(n);
        // For n of 0 the loop never runs and no packet is read.
        while (out.size() < n) {
            if (queue.isEmpty()) {
                if (closed) {
                    throw new EOFException("stream closed after " + out.size() + " of " + n + " bytes");
                }
                awaitEvent();
                continue;
            }
            byte[] chunk = (byte[]) queue.removeFirst();
            int take = Math.min(chunk.length, n - out.size());
            out.write(chunk, 0, take);
            // Bytes beyond n go back to the front of the queue: a 10-byte chunk taken with 4 bytes
            // still wanted leaves 6 for the next call.
            if (take < chunk.length) {
                byte[] rest = new byte[chunk.length - take];
                System.arraycopy(chunk, take, rest, 0, rest.length);
                queue.addFirst(rest);
            }
        }
        return out.toByteArray();
    }

    public byte[] read(int n) throws IOException {
        return readBytes(n);
    }

    @Override
    public void close() throws IOException {
        // CLSE is sent at most once, and only when the peer's id is known; every call still marks
        // the stream closed.
        if (!closed && remoteId != 0) {
            closed = true;
            send(CLSE, localId, remoteId, new byte[0]);
        }
        closed = true;
    }
}
