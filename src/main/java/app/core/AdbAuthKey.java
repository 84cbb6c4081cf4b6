/*
 * Holds an RSA key pair and turns its public half into a one-line text key: a fixed 524-byte
 * little-endian record with Montgomery parameters, Base64-encoded, then a space and a
 * caller-supplied suffix. encodeAuthKey rebuilds the record from publicKey on every call; this
 * class never reads privateKey.
 */
package app.core;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import kotlin.jvm.internal.Intrinsics;

public final class AdbAuthKey {
    public final RSAPublicKey publicKey;
    public final PrivateKey privateKey;

    public static final KeyStore2 cache = new KeyStore2(12);
    // The companion under its other name: loadOrCreateKeyPair(File).
    public static final KeyStore2 INSTANCE = cache;

    public AdbAuthKey(PrivateKey privateKey, RSAPublicKey rSAPublicKey) {
        this.privateKey = privateKey;
        this.publicKey = rSAPublicKey;
    }

    // Writes word count, -1/n mod 2^32, modulus, R^2 mod n and exponent, little-endian, then appends the given suffix.
    public final String encodeAuthKey(String str) {
        Base64.Encoder encoder = Base64.getEncoder();
        RSAPublicKey rSAPublicKey = this.publicKey;
        // n0inv: the inverse of n modulo 2^32 subtracted from 2^32, i.e. -1/n mod 2^32. modInverse
        // needs an odd modulus, and an RSA modulus is always odd.
        BigInteger subtract = BigInteger.ONE.shiftLeft(32).subtract(rSAPublicKey.getModulus().mod(BigInteger.ONE.shiftLeft(32)).modInverse(BigInteger.ONE.shiftLeft(32)));
        // With R = 2^2048 this is R^2 mod n, the Montgomery constant for a 2048-bit modulus.
        BigInteger modPow = BigInteger.ONE.shiftLeft(2048).modPow(BigInteger.valueOf(2L), rSAPublicKey.getModulus());
        // 524 = 4 (word count) + 4 (n0inv) + 256 (modulus) + 256 (R^2) + 4 (exponent).
        ByteBuffer order = ByteBuffer.allocate(524).order(ByteOrder.LITTLE_ENDIAN);
        // 64 words of 32 bits make 2048 bits; intValue keeps only the low 32 bits of n0inv.
        order.putInt(64).putInt(subtract.intValue());
        byte[] byteArray = rSAPublicKey.getModulus().toByteArray();
        int length = byteArray.length;
        int min = Math.min(256, length);
        byte[] bArr = new byte[256];
        // toByteArray is big-endian and may carry a leading zero sign byte, giving 257 bytes for a
        // 2048-bit modulus. Copying from the end reverses the order to little-endian and drops
        // that byte. A shorter array leaves the top bytes zero, and only the low 256 bytes fit.
        for (int i = 0; i < min; i++) {
            bArr[i] = byteArray[(length - 1) - i];
        }
        order.put(bArr);
        byte[] byteArray2 = modPow.toByteArray();
        int length2 = byteArray2.length;
        int min2 = Math.min(256, length2);
        byte[] bArr2 = new byte[256];
        for (int i2 = 0; i2 < min2; i2++) {
            bArr2[i2] = byteArray2[(length2 - 1) - i2];
        }
        order.put(bArr2);
        // The exponent must fit in an int, e.g. 65537.
        order.putInt(rSAPublicKey.getPublicExponent().intValue());
        byte[] array = order.array();
        Intrinsics.checkNotNullExpressionValue(array, "array(...)");
        // The 524 bytes encode to 700 Base64 characters, which come before the space and the
        // suffix.
        return StringConcat.concat(encoder.encodeToString(array), " ", str);
    }
}
