// Stand-in for okhttp's Huffman.Node: an inner node with 256 children, or a leaf with a symbol and its code length.
package app.core;

public final class HuffmanNode {
    /** 256 children for an inner node; null for a leaf. */
    public final HuffmanNode[] children;
    public final int symbol;
    /** For a leaf, how many bits of the last byte its code uses. */
    public final int bitLength;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.bitLength = 0;
    }

    public HuffmanNode(int symbol, int bitLength) {
        this.children = null;
        this.symbol = symbol;
        int b = bitLength & 7;
        this.bitLength = b == 0 ? 8 : b;
    }
}
