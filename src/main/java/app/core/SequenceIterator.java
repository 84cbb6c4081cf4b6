/*
 * Adapts a suspending generator to the Iterator interface. hasNext resumes the stored step until
 * the generator either hands over a value through setNext or finishes through emit. next then
 * returns that value and sets the state back to 0, so the next hasNext asks for another value. The
 * states are: 0 means a value is needed, 3 means one is held, 4 means finished, and 5 means a step
 * is running.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Iterator whose values are produced by a suspending generator step.
 */
public final class SequenceIterator implements Iterator, ContextEmitter, IterableMarker {
    public int state;
    public Object nextValue;
    public ContextEmitter nextStep;

    public final RuntimeException illegalState() {
        switch (this.state) {
            case 4:
                return new NoSuchElementException();
            case 5:
                return new IllegalStateException("Iterator has failed.");
            default:
                return new IllegalStateException("Unexpected state of the iterator: " + this.state);
        }
    }

    /**
     * The generator calls this when it yields, and the continuation is kept so the next hasNext
     * can resume it.
     */
    public final void setNext(Object value, ContinuationStep continuation) {
        this.nextValue = value;
        this.state = 3;
        this.nextStep = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            int state = this.state;
            if (state != 0) {
                if (state == 1) {
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        throw illegalState();
                    }
                    return false;
                }
                return true;
            }
            // Run the generator until it yields the next value or finishes
            this.state = 5;
            ContextEmitter step = this.nextStep;
            Intrinsics.checkNotNull(step);
            // The step is cleared before it runs, so each continuation is resumed only once.
            this.nextStep = null;
            step.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void emit(Object value) {
        // The completion value goes through throwIfFailure before the state becomes finished (4).
        ExceptionsKt.throwIfFailure(value);
        this.state = 4;
    }

    @Override
    public final Object next() {
        int state = this.state;
        if (state != 0 && state != 1) {
            if (state == 2) {
                this.state = 1;
                Intrinsics.checkNotNull(null);
                throw null;
            }
            if (state != 3) {
                throw illegalState();
            }
            this.state = 0;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        // In state 0, hasNext runs the generator, and the recursive call then finds state 3 and
        // returns the value.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
