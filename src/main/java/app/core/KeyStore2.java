package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

/**
 * Key storage for the TV installers. Built with a directory it keeps one private key per TV host
 * (LG). The kind-12 instance is AdbAuthKey's companion: it loads or creates the RSA key pair that
 * ADB and SDB authenticate with (PKCS#8 PEM at the path, the ADB public key beside it as .pub).
 */
public final class KeyStore2 {
    public final int kind;
    public final File dir;
    /**
     * The snapshot-state policies merged into this class (kind -1): structural equality, which is
     * also the default policy of mutableStateOf. A write of an equal value changes nothing.
     */
    public static final KeyStore2 STRUCTURAL_EQUALITY = new KeyStore2(-1);
    public static final KeyStore2 DEFAULT = STRUCTURAL_EQUALITY;
    /** The Job key of a coroutine context (the key a flow's context check treats specially). */
    public static final Object VARIANT_FIVE = Job.KEY;

    /** Structural equality: two values are equivalent when they are equal. */
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * ContentScale.computeScaleFactor(srcSize, dstSize) of the ContentScale merged here (kind -3, Fit): the packed
     * ScaleFactor that fits the source size inside the destination keeping its aspect ratio.
     */
    public long apply(long srcSize, long dstSize) {
        if (kind != -3) {
            throw new UnsupportedOperationException("Not a ContentScale: kind " + kind);
        }
        float scale = Math.min(PackedSize.width(dstSize) / PackedSize.width(srcSize),
                PackedSize.height(dstSize) / PackedSize.height(srcSize));
        return PackedOffset.packFloats(scale, scale);
    }

    public KeyStore2(int kind) {
        this.kind = kind;
        this.dir = null;
    }

    public KeyStore2(File dir) {
        this.kind = 0;
        this.dir = dir;
    }

    public File fileFor(String host) {
        return new File(dir, host.trim().replaceAll("[^A-Za-z0-9._-]", "_") + ".key");
    }

    // The stored key for host, or null when there is none.
    public byte[] loadKey(String host) {
        File file = fileFor(host);
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public AdbAuthKey loadOrCreateKeyPair(File keyFile) {
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            if (keyFile.isFile()) {
                String pem = new String(Files.readAllBytes(keyFile.toPath()), StandardCharsets.US_ASCII);
                String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
                // made from the key's CRT fields, so the key is an RSAPrivateCrtKey (as AdbConnection signs with) whichever
                // provider reads it (Conscrypt makes a plain RSA key of the PKCS#8 bytes)
                org.bouncycastle.asn1.pkcs.RSAPrivateKey parts = org.bouncycastle.asn1.pkcs.RSAPrivateKey.getInstance(
                        org.bouncycastle.asn1.pkcs.PrivateKeyInfo.getInstance(Base64.getDecoder().decode(body)).parsePrivateKey());
                java.security.PrivateKey privateKey = factory.generatePrivate(new java.security.spec.RSAPrivateCrtKeySpec(
                        parts.getModulus(), parts.getPublicExponent(), parts.getPrivateExponent(), parts.getPrime1(),
                        parts.getPrime2(), parts.getExponent1(), parts.getExponent2(), parts.getCoefficient()));
                RSAPublicKey publicKey = (RSAPublicKey) factory.generatePublic(
                        new RSAPublicKeySpec(parts.getModulus(), parts.getPublicExponent()));
                return new AdbAuthKey(privateKey, publicKey);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            AdbAuthKey key = new AdbAuthKey(pair.getPrivate(), (RSAPublicKey) pair.getPublic());
            File parent = keyFile.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            String pem = "-----BEGIN PRIVATE KEY-----\n"
                    + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(pair.getPrivate().getEncoded())
                    + "\n-----END PRIVATE KEY-----\n";
            Files.write(keyFile.toPath(), pem.getBytes(StandardCharsets.US_ASCII));
            Files.write(new File(keyFile.getPath() + ".pub").toPath(),
                    key.encodeAuthKey("taldelor@phone").getBytes(StandardCharsets.US_ASCII));
            return key;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("ADB key " + keyFile + ": " + e.getMessage(), e);
        }
    }

    /** True when the LG TV's developer-mode SSH port (9922) accepts a TCP connection within 2 s. */
    public static boolean isHostReachable(String host) {
        try (java.net.Socket socket = new java.net.Socket()) {
            socket.connect(new java.net.InetSocketAddress(host, 9922), 2000);
            return true;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /** Kotlin Regex's ensureUnicodeCase: a case-insensitive pattern also folds Unicode case. */
    public static int applyFlagBit(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }

    /** The page problem for a WebViewClient error code (ERROR_HOST_LOOKUP, ERROR_TIMEOUT, ...). */
    public static ErrorType2 mapErrorCode(int errorCode) {
        switch (errorCode) {
            case -2:
            case -6:
            case -7:
                return ErrorType2.OFFLINE;
            case -8:
                return ErrorType2.TIMEOUT;
            case -11:
                return ErrorType2.SSL;
            default:
                return ErrorType2.OTHER;
        }
    }

    /**
     * Reads a Samsung TV's device description (GET http://HOST:8001/api/v2/, the TV's REST info
     * endpoint): name, model, developer mode and developer IP. Returns null when the TV does not
     * answer within timeoutMs or the answer is not that JSON.
     */
    public static SamsungTvInfo fetchDeviceInfo(int timeoutMs, String host) {
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL("http://" + host + ":8001/api/v2/").openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            String body;
            try (java.io.InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            org.json.JSONObject device = new org.json.JSONObject(body).optJSONObject("device");
            if (device == null) {
                return null;
            }
            String mode = device.optString("developerMode", null);
            Boolean developerMode = mode == null ? null : Boolean.valueOf("1".equals(mode) || "true".equalsIgnoreCase(mode));
            return new SamsungTvInfo(device.optString("name", null), device.optString("modelName", null), developerMode,
                    device.optString("developerIP", null));
        } catch (IOException | org.json.JSONException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
