// Stand-in for Kotlin's sequence iterators that look ahead (FilteringSequence's, FlatteningSequence's and
// TakeWhileSequence's iterator, merged and renamed): each finds its next element before hasNext answers.
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class ForwardIterator implements Iterator {
    private static final int FILTER = 0;
    private static final int FLATTEN = 1;
    private static final int TAKE_WHILE = 2;

    private final int mode;
    private final Iterator source;
    private final Function1 function;
    private final boolean sendWhen;
    /**
     * The iterator of the current flattened element; it stays null until the first FLATTEN step.
     */
    private Iterator inner;
    /**
     * Set once take-while meets a refused element, so later calls stop at once instead of reading
     * the source further.
     */
    private boolean done;
    /**
     * -1 means the next element is not yet computed, 1 means next holds it, and 0 means the
     * elements are used up; hasNext calls calcNext only from -1.
     */
    private int state = -1;
    private Object next;

    /** Filtering: the elements whose predicate result is sendWhen. */
    public ForwardIterator(FilteringSequence sequence) {
        this.mode = FILTER;
        this.source = sequence.sequence.iterator();
        this.function = sequence.predicate;
        this.sendWhen = sequence.sendWhen;
    }

    /** Flattening (kind 1): each element transformed to an iterable and its elements run through in turn. */
    public ForwardIterator(SequenceSource sequence) {
        this.mode = FLATTEN;
        this.source = ((SimpleIterable) sequence.source).iterator();
        this.function = (Function1) sequence.state;
        this.sendWhen = true;
    }

    /** Take-while (kind 3): the elements up to the first one the predicate refuses. */
    public ForwardIterator(SequenceSource sequence, byte marker) {
        this.mode = TAKE_WHILE;
        this.source = ((SimpleIterable) sequence.source).iterator();
        this.function = (Function1) sequence.state;
        this.sendWhen = true;
    }

    private void calcNext() {
        switch (mode) {
            case FILTER:
                while (source.hasNext()) {
                    Object item = source.next();
                    // The element is kept when the Boolean result equals sendWhen; with sendWhen
                    // false, the elements the predicate rejects are the ones returned.
                    if (((Boolean) function.invoke(item)) == sendWhen) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
                return;
            case FLATTEN:
                // The loop passes over empty inner iterables: sources a and b turning into [] and
                // [x] give x first.
                while (inner == null || !inner.hasNext()) {
                    if (!source.hasNext()) {
                        state = 0;
                        return;
                    }
                    inner = Scheduler.INSTANCE.invoke(function.invoke(source.next()));
                }
                next = inner.next();
                state = 1;
                return;
            default:
                if (!done && source.hasNext()) {
                    Object item = source.next();
                    if ((Boolean) function.invoke(item)) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                // Reached on the first refused element or at the end of the source: with predicate
                // "< 4", 1, 2, 5, 3 yields 1 and 2, and 3 is never read.
                done = true;
                state = 0;
        }
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        // Dropping the reference and going back to -1 makes the next hasNext fetch a fresh
        // element.
        next = null;
        state = -1;
        return result;
    }
}
