// Stand-in for kotlinx.collections.immutable's TrieNode.ModificationResult, renamed: the trie node after a change and
// how the map's size changed with it.
package app.core;

public final class ModificationResult {
    public final TrieNode node;
    public final int sizeDelta;

    public ModificationResult(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
