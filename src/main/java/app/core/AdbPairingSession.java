package app.core;

import kotlin.text.Charsets;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import kotlin.jvm.internal.Intrinsics;

public final class AdbPairingSession {
    public static final byte[] CLIENT_NAME_BYTES;
    public static final EdwardsPoint CONST_POINT_A;
    public static final EdwardsPoint CONST_POINT_B;
    public static final byte[] SERVER_NAME_BYTES;
    public final byte[] clientName;
    public final byte[] passwordHash;
    public final BigInteger privateScalar;
    public final BigInteger publicScalar;
    public final byte[] publicKeyBytes;
    public final byte[] serverName;

    static {
        Charset charset = Charsets.UTF_8;
        byte[] bytes = "adb pair client\u0000".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        CLIENT_NAME_BYTES = bytes;
        byte[] bytes2 = "adb pair server\u0000".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
        SERVER_NAME_BYTES = bytes2;
        BigInteger fieldPrime = EdwardsPoint.FIELD_PRIME;
        EdwardsPoint decodePoint = FieldMath.decodePoint(FieldMath.hexToBytes("5ada7e4bf6ddd9adb6626d32131c6b5c51a1e347a3478f53cfcf441b88eed12e"));
        Intrinsics.checkNotNull(decodePoint);
        CONST_POINT_A = decodePoint;
        EdwardsPoint decodePoint2 = FieldMath.decodePoint(FieldMath.hexToBytes("10e3df0ae37d8e7a99b5fe74b44672103dbddcbd06af680d71329a11693bc778"));
        Intrinsics.checkNotNull(decodePoint2);
        CONST_POINT_B = decodePoint2;
    }

    public AdbPairingSession(byte[] bArr) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-512").digest(bArr);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        this.passwordHash = digest;
        byte[] bArr2 = new byte[64];
        new SecureRandom().nextBytes(bArr2);
        BigInteger fieldPrime = EdwardsPoint.FIELD_PRIME;
        BigInteger shiftLeft = FieldMath.bytesToBigInteger(bArr2).mod(EdwardsPoint.ORDER).shiftLeft(3);
        Intrinsics.checkNotNullExpressionValue(shiftLeft, "shiftLeft(...)");
        this.privateScalar = shiftLeft;
        BigInteger order = EdwardsPoint.ORDER;
        BigInteger mod = FieldMath.bytesToBigInteger(this.passwordHash).mod(order);
        if (mod.testBit(0)) {
            mod = mod.add(order);
        }
        if (mod.testBit(1)) {
            mod = mod.add(order.shiftLeft(1));
        }
        if (mod.testBit(2)) {
            mod = mod.add(order.shiftLeft(2));
        }
        Intrinsics.checkNotNullExpressionValue(mod, "run(...)");
        this.publicScalar = mod;
        this.clientName = CLIENT_NAME_BYTES;
        this.serverName = SERVER_NAME_BYTES;
        this.publicKeyBytes = EdwardsPoint.BASE_POINT.multiply2(this.privateScalar).add2(CONST_POINT_A.multiply2(this.publicScalar)).toBytes();
    }

    public static final void updateWithLength(MessageDigest messageDigest, byte[] bArr) {
        messageDigest.update(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(bArr.length).array());
        messageDigest.update(bArr);
    }

    public final byte[] computeSecret(byte[] bArr) throws NoSuchAlgorithmException {
        BigInteger fieldPrime = EdwardsPoint.FIELD_PRIME;
        EdwardsPoint decodePoint = FieldMath.decodePoint(bArr);
        if (decodePoint == null) {
            return null;
        }
        EdwardsPoint maskPoint = CONST_POINT_B.multiply2(this.publicScalar);
        // negated point: x and t flipped modulo the field prime
        BigInteger negX = maskPoint.x.negate();
        Intrinsics.checkNotNullExpressionValue(negX, "negate(...)");
        BigInteger x = FieldMath.modFieldPrime(negX);
        BigInteger negT = maskPoint.t.negate();
        Intrinsics.checkNotNullExpressionValue(negT, "negate(...)");
        BigInteger t = FieldMath.modFieldPrime(negT);
        BigInteger y = maskPoint.y;
        BigInteger z = maskPoint.z;
        byte[] bytes = decodePoint.add2(new EdwardsPoint(x, y, z, t)).multiply2(this.privateScalar).toBytes();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
        updateWithLength(messageDigest, this.clientName);
        updateWithLength(messageDigest, this.serverName);
        updateWithLength(messageDigest, this.publicKeyBytes);
        updateWithLength(messageDigest, bArr);
        updateWithLength(messageDigest, bytes);
        updateWithLength(messageDigest, this.passwordHash);
        return messageDigest.digest();
    }
}
