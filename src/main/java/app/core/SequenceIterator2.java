// Stand-in for Kotlin's GeneratorSequence iterator (kotlin.sequences, renamed): the initial value, then each next
// value computed from the one before, until one is null.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SequenceIterator2 implements Iterator {
    private final SequenceSource sequence;
    private Object nextItem;
    /** -2 not started, -1 to compute, 0 ended, 1 ready. */
    private int nextState = -2;

    public SequenceIterator2(SequenceSource sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        if (nextState == -2) {
            nextItem = ((Function0) sequence.source).invoke();
        } else {
            nextItem = ((Function1) sequence.state).invoke(nextItem);
        }
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
