// Stand-in for emoji2's MetadataRepo.Node, renamed: a trie of emoji codepoint sequences.
package app.core;

import android.util.SparseArray;

public final class EmojiTrieNode {
    private final SparseArray<EmojiTrieNode> children;
    /** The emoji that ends at this node, or null. */
    public MatchCallback data;

    public EmojiTrieNode() {
        this(1);
    }

    public EmojiTrieNode(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    public EmojiTrieNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Adds the codepoints start..end of data's sequence below this node, data at the last one. */
    public void put(MatchCallback data, int start, int end) {
        int codepoint = data.codepointAt(start);
        EmojiTrieNode node = get(codepoint);
        if (node == null) {
            node = new EmojiTrieNode();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.data = data;
        }
    }
}
