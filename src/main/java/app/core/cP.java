package app.core;

public final class cP extends TrieNodeIterator {
    /**
     * Adds nothing to TrieNodeIterator; the arguments go straight to its constructor.
     */
    public cP(final TrieNode trieNode, final NodeCursor[] array) {
        super(trieNode, array);
    }
}
