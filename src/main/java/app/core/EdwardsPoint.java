/*
 * Points on the Ed25519 twisted Edwards curve over the prime 2^255 − 19, held in extended
 * coordinates (X:Y:Z:T) with affine x = X/Z, y = Y/Z and T = XY/Z. The static block derives the
 * field constants and the base point once at class load. add2 adds two points; multiply2 builds
 * scalar multiplication from repeated add2 calls; toBytes converts a point back to affine form and
 * packs it into 32 bytes. Every product is reduced through FieldMath.modP, so coordinates stay
 * bounded by the prime.
 */
package app.core;

import java.math.BigInteger;

public final class EdwardsPoint {
    public static final BigInteger CURVE_D;
    public static final BigInteger FIELD_PRIME;
    public static final BigInteger ORDER;
    public static final BigInteger SQRT_M1;
    public final BigInteger t;
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;
    /**
     * (0, 1, 1, 0) is the affine point (0, 1), the neutral element, and the starting accumulator
     * in multiply2.
     */
    public static final EdwardsPoint IDENTITY = new EdwardsPoint(BigInteger.ZERO, BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
    public static final EdwardsPoint BASE_POINT;

    static {
        BigInteger bigIntegerSubtract = BigInteger.TWO.pow(255).subtract(BigInteger.valueOf(19L));
        FIELD_PRIME = bigIntegerSubtract;
        // d is −121665 multiplied by FieldMath.modInverseRoot(121666) and reduced with modP.
        CURVE_D = FieldMath.modP(BigInteger.valueOf(-121665L).multiply(FieldMath.modInverseRoot(BigInteger.valueOf(121666L))));
        // The prime order of the base point's subgroup: 2^252 plus the given constant.
        ORDER = new BigInteger("27742317777372353535851937790883648493").add(BigInteger.TWO.pow(252));
        // 2^((p − 1)/4) mod p is a square root of −1 because 2 is not a square modulo p. The shift
        // by 2 is exact because p − 1 is divisible by 4.
        SQRT_M1 = BigInteger.TWO.modPow(bigIntegerSubtract.subtract(BigInteger.ONE).shiftRight(2), bigIntegerSubtract);
        // Base point: y = 4/5, x recovered from y.
        BigInteger baseY = FieldMath.modP(BigInteger.valueOf(4L).multiply(FieldMath.modInverseRoot(BigInteger.valueOf(5L))));
        BigInteger baseX = FieldMath.recoverX(baseY, false);
        // With Z = 1, the extended coordinate T is simply x·y, reduced when the point is built.
        BigInteger baseT = baseX.multiply(baseY);
        BASE_POINT = new EdwardsPoint(baseX, baseY, BigInteger.ONE, FieldMath.modP(baseT));
    }

    // Other names the Kotlin helpers use for the same constants.
    public static final BigInteger PRIME = FIELD_PRIME;
    public static final BigInteger SQRT_MINUS_ONE = SQRT_M1;

    /**
     * Unified extended-coordinate addition. A = (Y1−X1)(Y2−X2), B = (Y1+X1)(Y2+X2), C = 2d·T1·T2,
     * D = 2·Z1·Z2, and with E = B−A, F = D−C, G = D+C, H = B+A the result is X = EF, Y = GH, Z =
     * FG, T = EH. The same formula also doubles a point, which multiply2 relies on by adding a
     * point to itself.
     */
    public final EdwardsPoint add2(EdwardsPoint q) {
        BigInteger bigIntegerSubtract = this.y.subtract(this.x);
        BigInteger bigIntegerSubtract2 = q.y.subtract(q.x);
        BigInteger bigIntegerMultiply = bigIntegerSubtract.multiply(bigIntegerSubtract2);
        BigInteger bigIntegerMod = FieldMath.modP(bigIntegerMultiply);
        BigInteger bigIntegerAdd = this.y.add(this.x);
        BigInteger bigIntegerAdd2 = q.y.add(q.x);
        BigInteger bigIntegerMultiply2 = bigIntegerAdd.multiply(bigIntegerAdd2);
        BigInteger bigIntegerMod2 = FieldMath.modP(bigIntegerMultiply2);
        BigInteger bigIntegerMultiply3 = BigInteger.TWO.multiply(this.t);
        BigInteger bigIntegerMultiply4 = bigIntegerMultiply3.multiply(CURVE_D);
        BigInteger bigIntegerMultiply5 = bigIntegerMultiply4.multiply(q.t);
        BigInteger bigIntegerMod3 = FieldMath.modP(bigIntegerMultiply5);
        BigInteger bigIntegerMultiply6 = BigInteger.TWO.multiply(this.z);
        BigInteger bigIntegerMultiply7 = bigIntegerMultiply6.multiply(q.z);
        BigInteger bigIntegerMod4 = FieldMath.modP(bigIntegerMultiply7);
        // Sums and differences are not reduced here; only the four final products pass through
        // modP.
        BigInteger bigIntegerSubtract3 = bigIntegerMod2.subtract(bigIntegerMod);
        BigInteger bigIntegerSubtract4 = bigIntegerMod4.subtract(bigIntegerMod3);
        BigInteger bigIntegerAdd3 = bigIntegerMod4.add(bigIntegerMod3);
        BigInteger bigIntegerAdd4 = bigIntegerMod2.add(bigIntegerMod);
        BigInteger bigIntegerMultiply8 = bigIntegerSubtract3.multiply(bigIntegerSubtract4);
        BigInteger bigIntegerMod5 = FieldMath.modP(bigIntegerMultiply8);
        BigInteger bigIntegerMultiply9 = bigIntegerAdd3.multiply(bigIntegerAdd4);
        BigInteger bigIntegerMod6 = FieldMath.modP(bigIntegerMultiply9);
        BigInteger bigIntegerMultiply10 = bigIntegerSubtract4.multiply(bigIntegerAdd3);
        BigInteger bigIntegerMod7 = FieldMath.modP(bigIntegerMultiply10);
        BigInteger bigIntegerMultiply11 = bigIntegerSubtract3.multiply(bigIntegerAdd4);
        return new EdwardsPoint(bigIntegerMod5, bigIntegerMod6, bigIntegerMod7, FieldMath.modP(bigIntegerMultiply11));
    }

    // Encodes y little-endian with the low bit of x in the top bit.
    public final byte[] toBytes() {
        // Multiplying by FieldMath.modInverseRoot(z) turns X and Y back into affine x and y, so
        // equal points in different projective forms encode alike.
        BigInteger bigIntegerModInverseRoot = FieldMath.modInverseRoot(this.z);
        BigInteger bigIntegerMultiply = this.x.multiply(bigIntegerModInverseRoot);
        BigInteger bigIntegerMod = FieldMath.modP(bigIntegerMultiply);
        BigInteger bigIntegerMultiply2 = this.y.multiply(bigIntegerModInverseRoot);
        BigInteger bigIntegerMod2 = FieldMath.modP(bigIntegerMultiply2);
        byte[] bArr = new byte[32];
        // toByteArray is big-endian and may carry an extra leading zero sign byte. The loop copies
        // from the least significant end, reversing into little-endian order, and stops at 32
        // bytes, which drops only that sign byte because y is below 2^255. For example, y = 0x0102
        // gives {1, 2}, so bArr[0] = 2, bArr[1] = 1 and the rest stay 0.
        byte[] byteArray = bigIntegerMod2.toByteArray();
        int length = byteArray.length;
        int iMin = Math.min(32, length);
        for (int i = 0; i < iMin; i++) {
            bArr[i] = byteArray[length - 1];
            length--;
        }
        // Bit 255 of the encoding is always free since y < 2^255, so it holds the parity of x.
        if (bigIntegerMod.testBit(0)) {
            bArr[31] = (byte) (bArr[31] | 128);
        }
        return bArr;
    }

    /**
     * Double-and-add from the lowest bit upward. For scalar 5 (binary 101): bit 1 sets acc = P and
     * the base doubles to 2P; bit 0 only doubles the base to 4P; bit 1 sets acc = P + 4P = 5P. A
     * zero or negative scalar returns IDENTITY.
     */
    public final EdwardsPoint multiply2(BigInteger scalar) {
        EdwardsPoint edwardsPoint = IDENTITY;
        EdwardsPoint edwardsPoint2 = this;
        while (scalar.signum() > 0) {
            if (scalar.testBit(0)) {
                edwardsPoint = edwardsPoint.add2(edwardsPoint2);
            }
            edwardsPoint2 = edwardsPoint2.add2(edwardsPoint2);
            scalar = scalar.shiftRight(1);
        }
        return edwardsPoint;
    }

    /**
     * Stores the coordinates as given, with no reduction or curve check; callers supply values
     * where T equals XY/Z.
     */
    public EdwardsPoint(BigInteger x, BigInteger y, BigInteger z, BigInteger t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }
}
