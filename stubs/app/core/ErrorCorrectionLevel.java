// Stand-in for ZXing's QR ErrorCorrectionLevel: L, M, Q, H with their two format-information bits.
package app.core;

public enum ErrorCorrectionLevel {
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }
}
