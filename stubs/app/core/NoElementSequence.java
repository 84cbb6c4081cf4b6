// Stand-in for Kotlin's EmptySequence, renamed: the sequence with no elements.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class NoElementSequence implements SimpleIterable {
    public static final NoElementSequence INSTANCE = new NoElementSequence();

    private NoElementSequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
