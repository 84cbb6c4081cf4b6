// Stand-in for Guava's UnmodifiableIterator, renamed: an iterator whose remove() is unsupported.
package app.core;

import java.util.Iterator;

public abstract class TypedListIterator implements Iterator {
    protected TypedListIterator() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
