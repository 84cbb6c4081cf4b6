// Stand-in for Kotlin's Sequence { ... } wrappers, renamed (kind 2: Iterator.asSequence(), the sequence whose
// iterator is the given one); an Iterable source gives a fresh iterator each time.
package app.core;

import java.util.Iterator;

public final class IteratorAdapter implements SimpleIterable {
    public final Object source;
    public final int kind;

    public IteratorAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (source instanceof Iterable) {
            return ((Iterable) source).iterator();
        }
        return (Iterator) source;
    }
}
