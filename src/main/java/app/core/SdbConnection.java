package app.core;

import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;

import kotlin.collections.ArrayDeque;
import kotlin.ResultKt;
public final class SdbConnection implements Closeable {
    public final Socket socket;
    public final AdbAuthKey key;
    public final BufferedInputStream input;
    public final OutputStream output;
    public int nextLocalId = 97;
    public int maxData = 4096;

    public SdbConnection(Socket socket, AdbAuthKey key) throws IOException {
        this.socket = socket;
        this.key = key;
        InputStream inputStream = socket.getInputStream();
        this.input = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream
                : new BufferedInputStream(inputStream, 8192);
        this.output = socket.getOutputStream();
    }

    // Handshake: send CNXN, answer AUTH requests until the device replies with CNXN.
    public static void connect(SdbConnection connection) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, SignatureException {
        int maxData = connection.maxData;
        // 1314410051 is "CNXN", 16777216 the protocol version
        connection.writeMessage(new SdbPacket(1314410051, 16777216, "host::sdb-net-client".getBytes(Charsets.UTF_8), maxData, 0));
        while (true) {
            SdbPacket readPacket = SdbProtocol.readPacket(connection.input);
            byte[] data = readPacket.data;
            int command = readPacket.command;
            // 1213486401 is "AUTH"
            if (command != 1213486401) {
                if (command != 1314410051) {
                    throw new IOException("sdb: CNXN ya da AUTH bekleniyordu");
                }
                int remoteMaxData = readPacket.arg1;
                if (remoteMaxData > 0) {
                    connection.maxData = Math.min(connection.maxData, remoteMaxData);
                }
                new String(data, Charsets.UTF_8);
                return;
            }
            AdbAuthKey adbAuthKey = connection.key;
            int authType = readPacket.arg0;
            if (authType != 1) {
                if (authType != 3) {
                    throw new IOException("sdb: نوع AUTH غير معروف " + authType);
                }
                // Type 3: send the public key
                connection.writeMessage(new SdbPacket(1213486401, 3, (adbAuthKey.encodeAuthKey("taldelor@android") + "\u0000").getBytes(Charsets.US_ASCII), 0, 0));
            } else {
                // Type 1: sign the token, answer with type 2
                Signature signature = Signature.getInstance("SHA1withRSA");
                signature.initSign(adbAuthKey.privateKey);
                signature.update(data);
                byte[] sign = signature.sign();
                connection.writeMessage(new SdbPacket(1213486401, 2, sign, 0, 0));
            }
        }
    }

    public final AdbStream openStream(String str) throws IOException {
        int i = this.nextLocalId + 1;
        this.nextLocalId = i;
        AdbStream adbStream = new AdbStream(this, i, str);
        byte[] bytes = str.getBytes(Charsets.US_ASCII);
        // 1313165391 is "OPEN"
        writeMessage(new SdbPacket(1313165391, i, bytes, 0, 0));
        while (adbStream.remoteId == 0) {
            if (adbStream.closed) {
                throw new IOException("sdb: لم يفتح التلفزيون القناة (" + str + ")");
            }
            adbStream.readMessage();
        }
        return adbStream;
    }

    @Override
    public final void close() {
        try {
            socket.close();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final void pushFile(String str, byte[] bArr) throws IOException {
        AdbStream openStream = openStream("sync:\u0000");
        Throwable th = null;
        try {
            try {
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                int length = bytes.length;
                ByteBuffer order = ByteBuffer.allocate(length + 8).order(ByteOrder.LITTLE_ENDIAN);
                byte[] bytes2 = "SEND".getBytes(Charsets.US_ASCII);
                order.put(bytes2).putInt(length).put(bytes, 0, length);
                byte[] array = order.array();
                openStream.write(array);
                int length2 = bArr.length;
                for (int i = 0; i < length2; i += 65536) {
                    int min = Math.min(65536, bArr.length - i);
                    ByteBuffer order2 = ByteBuffer.allocate(min + 8).order(ByteOrder.LITTLE_ENDIAN);
                    byte[] bytes3 = "DATA".getBytes(Charsets.US_ASCII);
                    order2.put(bytes3).putInt(min).put(bArr, i, min);
                    byte[] array2 = order2.array();
                    openStream.write(array2);
                }
                byte[] array3 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((int) (System.currentTimeMillis() / 1000)).array();
                int length3 = array3.length;
                ByteBuffer order3 = ByteBuffer.allocate(length3 + 8).order(ByteOrder.LITTLE_ENDIAN);
                byte[] bytes4 = "DONE".getBytes(Charsets.US_ASCII);
                order3.put(bytes4).putInt(length3).put(array3, 0, length3);
                byte[] array4 = order3.array();
                openStream.write(array4);
                String str2;
                byte[] readBytes;
                do {
                    byte[] readBytes2 = openStream.readBytes(8);
                    str2 = new String(readBytes2, 0, 4, Charsets.US_ASCII);
                    int i2 = ByteBuffer.wrap(readBytes2, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                    if (i2 > 0) {
                        readBytes = openStream.readBytes(i2);
                    } else {
                        readBytes = new byte[0];
                    }
                    if (str2.equals("OKAY")) {
                        return;
                    }
                } while (!str2.equals("FAIL"));
                String str3 = new String(readBytes, Charsets.UTF_8);
                if (str3.length() == 0) {
                    str3 = "unknown";
                }
                throw new IOException("sdb sync: FAIL: " + str3);
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            }
        } finally {
            CloseableKt.closeFinally(openStream, th);
        }
    }

    public final String runShell(String str) throws IOException {
        try {
            AdbStream openStream = openStream("shell:" + str + "\u0000");
            Throwable th = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    ArrayDeque queue = openStream.queue;
                    byte[] bArr;
                    if (queue.isEmpty()) {
                        if (!openStream.closed) {
                            openStream.readMessage();
                            continue;
                        }
                        bArr = null;
                    } else {
                        bArr = (byte[]) queue.removeFirst();
                    }
                    if (bArr == null) {
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        return new String(byteArray, Charsets.UTF_8);
                    }
                    byteArrayOutputStream.write(bArr);
                }
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseableKt.closeFinally(openStream, th);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Header: command, arg0, arg1, data length, data checksum, command ^ 0xffffffff.
    public final void writeMessage(SdbPacket packet) throws IOException {
        byte[] bArr = packet.data;
        ByteBuffer order = ByteBuffer.allocate(bArr.length + 24).order(ByteOrder.LITTLE_ENDIAN);
        int command = packet.command;
        ByteBuffer putInt = order.putInt(command).putInt(packet.arg0).putInt(packet.arg1).putInt(bArr.length);
        int sum = 0;
        for (byte b : bArr) {
            sum += b & 255;
        }
        putInt.putInt(sum).putInt(~command);
        order.put(bArr);
        byte[] array = order.array();
        OutputStream outputStream = this.output;
        outputStream.write(array);
        outputStream.flush();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
