// Stand-in for androidx.collection's package-private MutableScatterSet$MutableSetWrapper$iterator$1: walks the
// set's elements, remove() takes out the last one returned; hands on to the real MutableScatterSet.asMutableSet().
package app.core;

import java.util.Iterator;

import androidx.collection.MutableScatterSet;

public final class ScatterSetIterator implements Iterator {
    private final Iterator delegate;

    public ScatterSetIterator(MutableScatterSet set) {
        this.delegate = set.asMutableSet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
