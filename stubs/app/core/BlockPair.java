// Stand-in for ZXing's QR BlockPair: the data bytes of one Reed-Solomon block and its error-correction bytes.
package app.core;

public final class BlockPair {
    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }
}
