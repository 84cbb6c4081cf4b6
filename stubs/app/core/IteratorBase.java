// Stand-in for Kotlin's kotlin.collections.AbstractIterator, renamed: subclasses set nextValue and state 1 in
// computeNext, or state 2 when done (state 0: not computed yet).
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IteratorBase implements Iterator {
    public int state;
    public Object nextValue;

    /** Computes the next value (nextValue, state 1) or marks the end (state 2). */
    public void computeNext() {
        this.state = 2;
    }

    @Override
    public boolean hasNext() {
        if (this.state == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.state == 0) {
            this.state = 3;
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** SafeIterableMap's removal hook (its list iterators override it); plain iterators ignore it. */
    public void onNodeRemoved(LinkedEntry node) {
    }
}
