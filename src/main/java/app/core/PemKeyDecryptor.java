/*
 * Decrypts a traditional OpenSSL encrypted PEM private key with a passphrase and returns it as an
 * unencrypted PEM with the same label. The label comes from the BEGIN line, and the cipher name
 * and hex IV come from DEK-Info. The Base64 body up to the END marker is decoded, and the key is
 * derived with the MD5 form of EVP_BytesToKey from the passphrase and the first 8 IV bytes. The
 * plaintext is accepted only if it is a DER SEQUENCE spanning the whole buffer. Header and cipher
 * problems throw INSTALL_FAILED, while decryption or structure failures throw WRONG_PASSPHRASE.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;
public abstract class PemKeyDecryptor {
    /**
     * Group 1 is the key type in the BEGIN line, for example RSA, and it is reused for the output
     * header and footer.
     */
    public static final Regex pemHeader = new Regex("-----BEGIN ([A-Z ]+?) PRIVATE KEY-----");
    /**
     * Group 1 is the cipher name and group 2 is the IV in hex.
     */
    public static final Regex dekInfo = new Regex("DEK-Info:\\s*([A-Za-z0-9-]+),([0-9A-Fa-f]+)\\s*");

    public static String decryptPem(String pem, String passphrase) throws IOException, NoSuchAlgorithmException {
        // A wrong passphrase in CBC mode shows up either as a padding failure or as plaintext that
        // fails the SEQUENCE check, so both paths throw this error.
        PairingError err = PairingError.WRONG_PASSPHRASE;
        RegexMatcher m = pemHeader.find(pem, 0);
        String label = m != null ? (String) ((ReversedOrGroupList) m.getGroupValues()).get(1) : null;
        RegexMatcher dek = dekInfo.find(pem, 0);
        if (label == null || dek == null) {
            throw new InstallException(PairingError.INSTALL_FAILED, "تعذّرت قراءة ترويسة PEM");
        }
        // Uppercasing lets lowercase cipher names match the switch cases.
        String algo = ((String) ((ReversedOrGroupList) dek.getGroupValues()).get(1)).toUpperCase(Locale.ROOT);
        String hex = (String) ((ReversedOrGroupList) dek.getGroupValues()).get(2);
        // Each pair of hex characters becomes one byte, and an odd trailing character is ignored.
        // For example, 32 hex characters give a 16-byte IV, and "ff" parses to 255 and is stored
        // as the byte -1.
        int l = hex.length() / 2;
        byte[] iv = new byte[l];
        for (int i = 0; i < l; i++) {
            int ai = i * 2;
            String substring = hex.substring(ai, ai + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            CharsKt.checkRadix(16);
            iv[i] = (byte) Integer.parseInt(substring, 16);
        }
        // The body starts right after the DEK-Info match, whose trailing \s* has already consumed
        // the blank line.
        String substring2 = pem.substring(dek.getRange().getLast() + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        int endIdx = StringUtils.indexOf(substring2, "-----END", 0, false, 6);
        if (endIdx < 0) {
            throw new InstallException(PairingError.INSTALL_FAILED, "لم يُعثر على نهاية PEM");
        }
        Base64.Decoder decoder = Base64.getDecoder();
        String body = substring2.substring(0, endIdx);
        StringBuilder builder = CrossedStrings.builderOf(body, "substring(...)");
        // Drop all whitespace (line breaks) from the Base64 body
        for (int i = 0; i < body.length(); i++) {
            char c = body.charAt(i);
            if (!CharsKt.isWhitespace(c)) {
                ((Appendable) builder).append(c);
            }
        }
        String stripped = builder.toString();
        Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
        byte[] ct = decoder.decode(stripped);
        Triple spec;
        // Each Triple holds the Cipher transformation, the key algorithm and the key length in
        // bytes. Any other name throws INSTALL_FAILED.
        switch (algo) {
            case "AES-256-CBC":
                spec = new Triple("AES/CBC/PKCS5Padding", "AES", 32);
                break;
            case "AES-192-CBC":
                spec = new Triple("AES/CBC/PKCS5Padding", "AES", 24);
                break;
            case "AES-128-CBC":
                spec = new Triple("AES/CBC/PKCS5Padding", "AES", 16);
                break;
            case "DES-EDE3-CBC":
                spec = new Triple("DESede/CBC/PKCS5Padding", "DESede", 24);
                break;
            default:
                throw new InstallException(PairingError.INSTALL_FAILED, "خوارزمية تشفير غير مدعومة: " + algo);
        }
        String cipherName = (String) spec.getFirst();
        String keyAlgo = (String) spec.getSecond();
        int keyLen = ((Number) spec.getThird()).intValue();
        byte[] passBytes = passphrase.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(passBytes, "getBytes(...)");
        byte[] salt = Arrays.copyOf(iv, 8);
        Intrinsics.checkNotNullExpressionValue(salt, "copyOf(...)");
        // OpenSSL EVP_BytesToKey key derivation with MD5
        ArrayList comfort = new ArrayList(keyLen + 16);
        byte[] prev = new byte[0];
        // Each round computes MD5(previous digest || passphrase || salt), which adds 16 bytes. A
        // 16-byte key needs one round, while 24- and 32-byte keys need two rounds, cut down to
        // keyLen by take.
        while (comfort.size() < keyLen) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            prev = digest.digest(ArraysKt.plus(ArraysKt.plus(prev, passBytes), salt));
            comfort.addAll((Collection) ArraysKt.toList(prev));
        }
        Collection take = (Collection) CollectionsKt.take(comfort, keyLen);
        byte[] key = new byte[take.size()];
        int i3 = 0;
        for (Iterator it = take.iterator(); it.hasNext(); ) {
            key[i3] = ((Number) it.next()).byteValue();
            i3++;
        }
        byte[] plain;
        try {
            Cipher cipher = Cipher.getInstance(cipherName);
            // Mode 2 is Cipher.DECRYPT_MODE, and the same IV serves as both the salt source and
            // the CBC IV.
            cipher.init(2, new SecretKeySpec(key, keyAlgo), new IvParameterSpec(iv));
            plain = cipher.doFinal(ct);
        } catch (GeneralSecurityException unused) {
            throw new InstallException(err, null);
        }
        Intrinsics.checkNotNull(plain);
        // The decrypted key must be a DER SEQUENCE whose encoded length covers the whole buffer
        if (plain.length >= 4 && plain[0] == 48) {
            // In short form, a length byte below 128 gives a 2-byte header. In long form, the low
            // 7 bits count the length bytes that follow. For example, 30 82 04 A3 gives length
            // 1187 with a 4-byte header, so the buffer must be exactly 1191 bytes.
            int b1 = plain[1] & 255;
            Pair2 pair2 = null;
            if (b1 < 128) {
                pair2 = new Pair2(Integer.valueOf(b1), Integer.valueOf(2));
            } else {
                int numLength = b1 & 127;
                // Zero or more than three length bytes, or a buffer too short to hold them, leave
                // pair2 null, and the call then ends in WRONG_PASSPHRASE.
                if (numLength != 0 && numLength <= 3) {
                    if (plain.length >= 2 + numLength) {
                        int len = 0;
                        for (int i5 = 0; i5 < numLength; i5++) {
                            len = (len << 8) | (plain[2 + i5] & 255);
                        }
                        pair2 = new Pair2(Integer.valueOf(len), Integer.valueOf(2 + numLength));
                    }
                }
            }
            if (pair2 != null) {
                int payloadLen = ((Number) pair2.first).intValue();
                // Header plus payload must equal the buffer length exactly, so both trailing bytes
                // and truncation are rejected.
                if (((Number) pair2.second).intValue() + payloadLen == plain.length) {
                    String b64 = Base64.getEncoder().encodeToString(plain);
                    Intrinsics.checkNotNullExpressionValue(b64, "encodeToString(...)");
                    // The plaintext is re-encoded as Base64 in 64-character lines between BEGIN
                    // and END lines that carry the original label.
                    return CrossedStrings.appendAndBuild(BuilderUtils.newBuilder("-----BEGIN ", label, " PRIVATE KEY-----\n",
                            CollectionUtils.joinToString(StringUtils.chunked(64, b64), "\n", null, null, null, 62), "\n-----END "), label,
                            " PRIVATE KEY-----\n");
                }
            }
        }
        throw new InstallException(err, null);
    }
}
