// Stand-in for Kotlin's FilteringSequence (kotlin.sequences, renamed): the elements of a sequence for which the
// predicate gives sendWhen.
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements SimpleIterable {
    public final SimpleIterable sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteringSequence(SimpleIterable sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new ForwardIterator(this);
    }
}
