/*
 * Static helpers that turn iterators and seeds into SimpleIterable sequences, wrap sequences in
 * ConstrainedSequence, flatten a sequence through a transform, and collect a sequence into a List.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SequenceUtilsKt extends ExtendedBase {
    public static Object firstOrNull(FilteringSequence sequence) {
        ForwardIterator iterator = new ForwardIterator(sequence);
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    public static SimpleIterable iteratorAsSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return constrainOnce(new IteratorAdapter(iterator, 2));
    }

    public static SimpleIterable constrainOnce(SimpleIterable sequence) {
        // Already-wrapped sequences are returned as they are, so calling this twice never nests
        // two ConstrainedSequence layers.
        if (sequence instanceof ConstrainedSequence) {
            return sequence;
        }
        return new ConstrainedSequence(sequence);
    }

    public static SimpleIterable seedSequence(Object seed, Function1 nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");
        // A null seed gives the shared NoElementSequence rather than a source built from the seed.
        return seed == null ? NoElementSequence.INSTANCE : new SequenceSource(new PrimitiveIteratorAdapter(seed, 6), nextFunction);
    }

    public static FilteringSequence constrainedFlatten(SimpleIterable sequence, Function1 transform) {
        return new FilteringSequence(new SequenceSource(sequence, transform, 4), false, IdentitySelector.INSTANCE);
    }

    /**
     * Chooses the list type by size: no elements give EmptyList.INSTANCE, exactly one gives
     * listOf(single), and two or more are copied into a new ArrayList in iteration order.
     */
    public static List toListOf(SimpleIterable sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object single = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(single);
        }
        ArrayList list = new ArrayList();
        list.add(single);
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

}
