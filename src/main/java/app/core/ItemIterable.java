/*
 * Wraps a TokenSequence so it can be walked with for-each; each iterator() call returns a fresh
 * CharSequenceIterator over the same source.
 */
package app.core;

import java.util.Iterator;

public final class ItemIterable implements Iterable, IterableMarker {
    public final TokenSequence source;

    public ItemIterable(TokenSequence tokenSequence) {
        this.source = tokenSequence;
    }
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        TokenSequence tokenSequence = this.source;
        return new CharSequenceIterator(tokenSequence);
    }
}
