// Stand-in for okhttp's HPACK Huffman table, renamed. The RFC 7541 code is canonical, so it is rebuilt from
// the code lengths of symbols 0..255.
package app.core;

/**
 * Only the decoding tree is built here; okhttp's Huffman also encodes, and it reads each symbol's
 * code from a fixed table instead of deriving codes from these lengths.
 */
public final class HuffmanTable {
    static final int[] LENGTHS = {
        13, 23, 28, 28, 28, 28, 28, 28, 28, 24, 30, 28, 28, 30, 28, 28, 28, 28, 28, 28, 28, 28, 30, 28, 28, 28, 28, 28, 28, 28, 28, 28,
        6, 10, 10, 12, 13, 6, 8, 11, 10, 10, 8, 11, 8, 6, 6, 6, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 7, 8, 15, 6, 12, 10,
        13, 6, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 8, 7, 8, 13, 19, 13, 14, 6,
        15, 5, 6, 5, 6, 5, 6, 6, 6, 5, 7, 7, 6, 6, 6, 5, 6, 7, 6, 5, 5, 6, 7, 7, 7, 7, 7, 15, 11, 14, 13, 28,
        20, 22, 20, 20, 22, 22, 22, 23, 22, 23, 23, 23, 23, 23, 24, 23, 24, 24, 22, 23, 24, 23, 23, 23, 23, 21, 22, 23, 22, 23, 23, 24,
        22, 21, 20, 22, 22, 23, 23, 21, 23, 22, 22, 24, 21, 22, 23, 23, 21, 21, 22, 21, 23, 22, 23, 23, 20, 22, 22, 22, 23, 22, 22, 23,
        26, 26, 20, 19, 22, 23, 22, 25, 26, 26, 26, 27, 27, 26, 24, 25, 19, 21, 26, 27, 27, 26, 27, 24, 21, 21, 26, 26, 28, 27, 27, 27,
        20, 24, 20, 21, 22, 21, 21, 23, 22, 22, 25, 25, 24, 24, 26, 23, 26, 27, 26, 26, 27, 27, 27, 27, 27, 28, 27, 27, 27, 27, 27, 26,
    };

    public static final HuffmanNode ROOT = build();

    private HuffmanTable() {
    }

    private static HuffmanNode build() {
        HuffmanNode root = new HuffmanNode();
        long code = 0;
        int prev = 0;
        for (int len = 1; len <= 30; len++) {
            for (int sym = 0; sym < 256; sym++) {
                if (LENGTHS[sym] != len) {
                    continue;
                }
                code <<= (len - prev);
                prev = len;
                add(root, sym, (int) code, len);
                code++;
            }
        }
        return root;
    }

    private static void add(HuffmanNode root, int symbol, int code, int length) {
        HuffmanNode node = root;
        int left = length;
        while (left > 8) {
            left -= 8;
            int i = (code >>> left) & 255;
            if (node.children[i] == null) {
                node.children[i] = new HuffmanNode();
            }
            node = node.children[i];
        }
        HuffmanNode leaf = new HuffmanNode(symbol, left);
        int shift = 8 - left;
        int start = (code << shift) & 255;
        int end = 1 << shift;
        for (int i = start; i < start + end; i++) {
            node.children[i] = leaf;
        }
    }
}
