// Stand-in for ZXing's QR Version.ECB (renamed): a run of error-correction blocks of one data size.
package app.core;

public final class EcBlock {
    public final int count;
    public final int dataCodewordsPerBlock;

    public EcBlock(int count, int dataCodewordsPerBlock) {
        this.count = count;
        this.dataCodewordsPerBlock = dataCodewordsPerBlock;
    }

    public int getCount() {
        return count;
    }

    public int getDataCodewords() {
        return dataCodewordsPerBlock;
    }
}
