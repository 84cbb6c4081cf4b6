/*
 * Thread-safe lazy holder: the field b holds the UNINITIALIZED marker until an initializer in
 * atomicfu produces a value, which a compare-and-set on b publishes. Concurrent first readers may
 * each run the initializer, but only the first stored result is ever returned. Serialization
 * writes an already computed InitializedLazy instead of this object.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements ValueHolder, Serializable {
    // Updates the field named "b" reflectively.
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "b");
    public volatile Lambda atomicfu;
    public volatile Object b;

    @Override
    public final Object getValue() {
        // Fast path: once b holds a real value, the initializer is never consulted again.
        Object value = this.b;
        EmptyMarker4 uninitialized = EmptyMarker4.UNINITIALIZED;
        if (value != uninitialized) {
            return value;
        }
        Lambda abstractFunction = this.atomicfu;
        // A null initializer means a winning thread has already stored b and cleared atomicfu, so
        // the final read returns that value.
        if (abstractFunction != null) {
            Object objInvoke = ((Clock) abstractFunction).invoke();
            AtomicReferenceFieldUpdater updater = LazyValue.VALUE_UPDATER;
            // Retry only while b is still the marker; if another thread stored first, the loop
            // exits and its value is returned instead of this thread's result.
            do {
                if (updater.compareAndSet(this, uninitialized, objInvoke)) {
                    // Dropping the initializer after publication lets whatever it captured be
                    // collected.
                    this.atomicfu = null;
                    return objInvoke;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        // Reads b directly so that printing never triggers initialization.
        return this.b != EmptyMarker4.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        // Forces the value, so a serialized lazy always carries a computed result.
        return new InitializedLazy(getValue());
    }

    /** A lazy value whose initializer runs on the first getValue (publication-safe: first stored result wins). */
    public static LazyValue lazy(Function0 initializer) {
        LazyValue value = new LazyValue();
        value.b = EmptyMarker4.UNINITIALIZED;
        value.atomicfu = new Initializer(initializer);
        return value;
    }

    static final class Initializer extends Lambda implements Clock {
        private final Function0 initializer;

        Initializer(Function0 initializer) {
            super(0);
            this.initializer = initializer;
        }

        @Override
        public Object invoke() {
            return initializer.invoke();
        }
    }
}
