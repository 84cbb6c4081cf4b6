// Stand-in for ZXing's QR Version.ECBlocks (renamed): EC codewords per block and the block runs of one level.
package app.core;

public final class EcBlocks {
    public final int ecCodewordsPerBlock;
    public final EcBlock[] blocks;

    public EcBlocks(int ecCodewordsPerBlock, EcBlock... blocks) {
        this.ecCodewordsPerBlock = ecCodewordsPerBlock;
        this.blocks = blocks;
    }

    public int getNumBlocks() {
        int total = 0;
        for (EcBlock block : blocks) {
            total += block.count;
        }
        return total;
    }

    public int getTotalEcCodewords() {
        return ecCodewordsPerBlock * getNumBlocks();
    }
}
