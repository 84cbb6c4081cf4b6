// Stand-in for the iterator lambda of Kotlin's Sequence.flatten/flatMap (renamed): the iterator of an element,
// whether it is an Iterable, a sequence (SimpleIterable), an Iterator or an array.
package app.core;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class Scheduler implements Function1 {
    public static final Scheduler INSTANCE = new Scheduler();

    @Override
    public Iterator invoke(Object value) {
        if (value instanceof Iterable) {
            return ((Iterable) value).iterator();
        }
        if (value instanceof SimpleIterable) {
            return ((SimpleIterable) value).iterator();
        }
        if (value instanceof Iterator) {
            return (Iterator) value;
        }
        if (value instanceof Object[]) {
            return Arrays.asList((Object[]) value).iterator();
        }
        throw new IllegalArgumentException("Not iterable: " + value);
    }
}
