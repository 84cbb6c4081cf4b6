// Stand-in for Kotlin's TransformingSequence iterator (kotlin.sequences, renamed): each element of the source
// sequence given through the transform.
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedIterator implements Iterator {
    private final Iterator source;
    private final Function1 transform;

    public MappedIterator(SequenceSource sequence) {
        this.source = ((SimpleIterable) sequence.source).iterator();
        this.transform = (Function1) sequence.state;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transform.invoke(source.next());
    }
}
