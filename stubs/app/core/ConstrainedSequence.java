// Stand-in for Kotlin's ConstrainedOnceSequence, renamed: a sequence that can be iterated only once.
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConstrainedSequence implements SimpleIterable {
    private final AtomicReference<SimpleIterable> sequenceRef;

    public ConstrainedSequence(SimpleIterable sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        SimpleIterable sequence = sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
