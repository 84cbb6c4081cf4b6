package app.core;

import java.math.BigInteger;

/**
 * Arithmetic in the Ed25519 field (integers mod 2^255 - 19) used by the ADB pairing (SPAKE2)
 * code, and point decoding for EdwardsPoint.
 */
public final class FieldMath {
    private FieldMath() {
    }

    // Reduces value into 0..p-1.
    public static BigInteger modP(BigInteger value) {
        return value.mod(EdwardsPoint.FIELD_PRIME);
    }

    public static BigInteger modFieldPrime(BigInteger value) {
        return modP(value);
    }

    // Inverse mod p by Fermat (value^(p-2)); zero gives zero.
    public static BigInteger modInverseRoot(BigInteger value) {
        BigInteger p = EdwardsPoint.FIELD_PRIME;
        return modP(value).modPow(p.subtract(BigInteger.TWO), p);
    }

    // "0aff..." to bytes.
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    // Little-endian unsigned bytes to an integer.
    public static BigInteger bytesToBigInteger(byte[] bytes) {
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reversed[bytes.length - 1 - i] = bytes[i];
        }
        return new BigInteger(1, reversed);
    }

    /**
     * x from y on -x^2 + y^2 = 1 + d x^2 y^2, with the low bit given by xOdd; null when y is not
     * on the curve.
     */
    public static BigInteger recoverX(BigInteger y, boolean xOdd) {
        BigInteger p = EdwardsPoint.FIELD_PRIME;
        BigInteger y2 = modP(y.multiply(y));
        BigInteger u = modP(y2.subtract(BigInteger.ONE));
        BigInteger v = modP(EdwardsPoint.CURVE_D.multiply(y2).add(BigInteger.ONE));
        BigInteger x2 = modP(u.multiply(modInverseRoot(v)));
        if (x2.signum() == 0) {
            return xOdd ? null : BigInteger.ZERO;
        }
        BigInteger x = x2.modPow(p.add(BigInteger.valueOf(3L)).shiftRight(3), p);
        if (modP(x.multiply(x).subtract(x2)).signum() != 0) {
            x = modP(x.multiply(sqrtM1()));
        }
        if (modP(x.multiply(x).subtract(x2)).signum() != 0) {
            return null;
        }
        if (x.testBit(0) != xOdd) {
            x = modP(x.negate());
        }
        return x;
    }

    private static BigInteger sqrtM1() {
        BigInteger p = EdwardsPoint.FIELD_PRIME;
        // Computed here too: recoverX also runs while EdwardsPoint's static block builds BASE_POINT.
        return BigInteger.TWO.modPow(p.subtract(BigInteger.ONE).shiftRight(2), p);
    }

    // 32-byte little-endian encoding (x parity in the top bit) to a point; null when invalid.
    public static EdwardsPoint decodePoint(byte[] bytes) {
        if (bytes.length != 32) {
            return null;
        }
        byte[] copy = bytes.clone();
        boolean xOdd = (copy[31] & 0x80) != 0;
        copy[31] = (byte) (copy[31] & 0x7f);
        BigInteger y = bytesToBigInteger(copy);
        if (y.compareTo(EdwardsPoint.FIELD_PRIME) >= 0) {
            return null;
        }
        BigInteger x = recoverX(y, xOdd);
        if (x == null) {
            return null;
        }
        return new EdwardsPoint(x, y, BigInteger.ONE, modP(x.multiply(y)));
    }
}
