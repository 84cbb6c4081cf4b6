package app.core;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.interfaces.RSAPrivateCrtKey;

import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.tls.TlsClientProtocol;

import kotlin.collections.ArraysKt;
import kotlin.collections.ArrayDeque;
import kotlin.ResultKt;
import kotlin.text.Charsets;
public final class AdbConnection implements Closeable {

    public final Socket socket;
    public BufferedInputStream input;
    public OutputStream output;
    public AdbTlsSession tlsSession;   // yalnız eşleme sırasında kurulur
    public int nextLocalId = 1;
    public int maxPayload = 4 * 1024;

    public AdbConnection(Socket socket) throws IOException {
        this.socket = socket;
        InputStream stream = socket.getInputStream();
        this.input = stream instanceof BufferedInputStream
                ? (BufferedInputStream) stream
                : new BufferedInputStream(stream, 8192);
        this.output = socket.getOutputStream();
    }

    /* ------------------------------------------------------------------ */
    /*                       ilk bağlantı (eşleme + kimlik)               */
    /* ------------------------------------------------------------------ */

    public static final void authenticate(AdbConnection conn, AdbAuthKey key,
                             ClickAction2 awaitApproval, int requestedPayload) throws IOException, OperatorCreationException {
        InstallError phase = InstallError.UNREACHABLE;

        // eşleme akışı böyle başlar
        Socket socket = conn.socket; socket.setSoTimeout(10_000);
        boolean triedToken = false;
        boolean awaitingApproval = false;

        conn.writePacket(new ImageRaster(
                1314410051 /* CNXN */, 16777217,
                ("host::" + '\u0000').getBytes(Charsets.US_ASCII), 262144, 1));

        while (true) {
            ImageRaster r;
            try {
                r = PacketCodec.read(conn.input);
            } catch (IOException e) {
                throw new PairingException(
                        conn.tlsSession != null ? InstallError.NOT_PAIRED : awaitingApproval ? InstallError.NOT_APPROVED : InstallError.UNREACHABLE,
                        e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), 4);
            }
            if (r.width == 1314410051) {                       // kimliği kabul edildi
                conn.maxPayload = Math.min(262144, r.stride > 0 ? r.stride : 4096);
                socket.setSoTimeout(120_000);                  // akış okumaları için
                return;
            }
            if (r.width == 1397511251) {                       // STLS: bağlantı TLS'e geçer
                conn.writePacket(new ImageRaster(1397511251, 16777216, 0, 1));
                AdbTlsSession adapter;
                InputStream stream;
                OutputStream out;
                try {
                    PairingTlsHandler client = new PairingTlsHandler(key);
                    TlsClientProtocol protocol = new TlsClientProtocol(conn.input, conn.output);
                    protocol.connect(client);
                    stream = protocol.getInputStream();
                    out = protocol.getOutputStream();
                    adapter = new AdbTlsSession(stream, out, client, protocol);
                } catch (IOException e) {
                    throw new PairingException(InstallError.NOT_PAIRED,
                            StringConcat.concat("TLS: ", e.getMessage()), 4);
                }
                conn.tlsSession = adapter;
                conn.input = stream instanceof BufferedInputStream
                        ? (BufferedInputStream) stream
                        : new BufferedInputStream(stream, 8192);
                conn.output = out;
                continue;
            }
            // ilk AUTH TOKEN imzalanır; ikincisinde açık anahtar gönderilip TV'de onay beklenir
            if (r.width == 1213486401 && r.height == 1 && !triedToken) {
                byte[] token = r.data;
                RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) key.privateKey;
                int size = (privateKey.getModulus().bitLength() + 7) / 8;
                // SHA-1 DigestInfo öneki + token, PKCS#1 v1.5 tip 1 dolgusu ile
                byte[] digestInfo = ArraysKt.plus(
                        new byte[]{48, 33, 48, 9, 6, 5, 43, 14, 3, 2, 26, 5, 0, 4, 20}, token);
                if (digestInfo.length > size - 11) {
                    throw new IllegalArgumentException("\u0627\u0644\u0631\u0645\u0632 \u0637\u0648\u064a\u0644 \u062c\u062f\u064b\u0627");
                }
                byte[] padded = new byte[size];
                padded[1] = 1;
                int paddingEnd = size - digestInfo.length - 1;
                for (int i = 2; i < paddingEnd; i++) {
                    padded[i] = -1;
                }
                ArrayUtils.copyRange(digestInfo, padded, size - digestInfo.length, 0, 0, 12);
                byte[] raw = new BigInteger(1, padded)
                        .modPow(privateKey.getPrivateExponent(), privateKey.getModulus()).toByteArray();
                byte[] sig = new byte[size];
                int skip = Math.max(0, raw.length - size);
                ArrayUtils.copyRange(raw, sig, size - (raw.length - skip), skip, 0, 8);
                conn.writePacket(new ImageRaster(1213486401, 2, sig, 0, 1));
                triedToken = true;
                continue;
            }
            if (r.width != 1213486401 || r.height != 1) {
                throw new PairingException(phase,
                        String.format("beklenmeyen paket %08x", r.width), 4);
            }
            // imza da olmadı → o halde insan onayı gerek.
            if (awaitingApproval) {
                throw new PairingException(InstallError.NOT_APPROVED,
                        "\u0637\u0644\u0628 \u0627\u0644\u062a\u0644\u0641\u0632\u064a\u0648\u0646 \u0627\u0644\u0645\u0648\u0627\u0641\u0642\u0629 \u0639\u0644\u0649 \u0627\u0644\u0645\u0641\u062a\u0627\u062d \u0645\u062c\u062f\u062f\u064b\u0627",
                        4);
            }
            conn.writePacket(new ImageRaster(1213486401, 3,
                    StringConcat.concat(key.encodeAuthKey("taldelor@phone"), "\u0000").getBytes(Charsets.US_ASCII), 0, 1));
            socket.setSoTimeout(requestedPayload);         // onay için uzun süre

            awaitApproval.perform();
            awaitingApproval = true;
        }
    }

    // kimlik + küçük-endian uzunluk + veri dilimi
    public static final byte[] encodeRecord(String id, byte[] data, int offset, int length) {
        ByteBuffer buffer = ByteBuffer.allocate(length + 8).order(ByteOrder.LITTLE_ENDIAN);
        byte[] idBytes = id.getBytes(Charsets.US_ASCII);
        return buffer.put(idBytes).putInt(length).put(data, offset, length).array();
    }

    /* ------------------------------------------------------------------ */
    /*                     bir akış aç + paylaşımlı komutlar              */
    /* ------------------------------------------------------------------ */

    public final AdbStream open(String service) throws IOException {
        int id = nextLocalId++;
        AdbStream stream = new AdbStream(this, id);
        writePacket(new ImageRaster(1313165391 /* OPEN */, id,
                service.concat("\u0000").getBytes(Charsets.UTF_8), 0, 1));
        while (stream.remoteId == 0) {
            if (stream.closed)
                throw new IOException(CrossedStrings.concatWrapped("ADB: " +
                        "\u0644\u0645 \u064a" +
                        "\u0641\u062a" +
                        "\u062d" +
                        " \u0627\u0644" +
                        "\u062a\u0644" +
                        "\u0641\u0632" +
                        "\u064a\u0648" +
                        "\u0646" +
                        " \u0627\u0644" +
                        "\u062e\u062f" +
                        "\u0645\u0629" +
                        " (", service, ")"));
            stream.awaitEvent();
        }
        return stream;
    }

    /** Bir okkalık yardımcı: aç, kullan, kapat. Metin döndürmek için. */
    public final String execute(String service, byte[] stdin) {
        try (AdbStream stream = open(service)) {
            if (stdin != null) AdbStream.write(stream, stdin);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            while (true) {
                ArrayDeque queue = stream.queue;
                byte[] chunk;
                if (queue.isEmpty()) {
                    if (!stream.closed) {
                        stream.awaitEvent();
                        continue;
                    }
                    chunk = null;
                } else {
                    chunk = (byte[]) queue.removeFirst();
                }

                if (chunk == null) {
                    return new String(buf.toByteArray(), Charsets.UTF_8);
                }

                buf.write(chunk);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /* ------------------------------------------------------------------ */
    /*                              tel kayıtları                      */
    /* ------------------------------------------------------------------ */

    public final void writePacket(ImageRaster p) throws IOException {
        byte[] data = p.data;
        int sum = 0;
        for (byte b : data) sum += b & 0xFF;

        // 24 baytlık başlık: komut, iki argüman, uzunluk, sağlama toplamı, komutun tersi
        byte[] head = ByteBuffer.allocate(data.length + 24)
                .order(ByteOrder.LITTLE_ENDIAN)
                .putInt(p.width).putInt(p.height).putInt(p.stride)
                .putInt(data.length).putInt(sum).putInt(~p.width)
                .put(data).array();
        output.write(head);
        output.flush();
    }

    @Override
    public final void close() {
        if (tlsSession != null) try {
            ((TlsClientProtocol) tlsSession.protocol).close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            socket.close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    // denetlenen istisnaları bildirmeden yeniden fırlatır
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
