/*
 * Iterates every element of source.first, then each element of source.second not contained in
 * source.first, so an element in both comes out once, from the first collection. hasNext fetches
 * one item ahead into nextItem and records progress in state. next hands that item out and resets
 * state, so the following hasNext fetches again.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends TypedListIterator {
    public final FilterSource source;
    public int state;
    public Object nextItem;
    public final Iterator primaryIterator;
    public final Iterator secondaryIterator;

    public FilteredIterator(FilterSource source) {
        this.source = source;
        this.state = 2;
        this.primaryIterator = source.first.iterator();
        this.secondaryIterator = source.second.iterator();
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // State 4 marks a fetch in progress; meeting it again means a reentrant call or an earlier
        // fetch that threw, so it throws.
        if (i == 4) {
            throw new IllegalStateException();
        }
        switch (StringUtils2.A(i)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                Iterator iterator = this.primaryIterator;

                Object nextItem;
                if (!iterator.hasNext()) {
                    do {
                        Iterator secondaryIterator = this.secondaryIterator;
                        if (!secondaryIterator.hasNext()) {
                            nextItem = null;
                            this.state = 3;
                            break;
                        }
                        // Repeats within source.second itself are not filtered; only elements also
                        // present in source.first are skipped.
                        nextItem = secondaryIterator.next();
                    } while (this.source.first.contains(nextItem));
                } else {
                    nextItem = iterator.next();
                }

                this.nextItem = nextItem;
                if (this.state != 3) {
                    this.state = 1;
                }

                return this.state != 3;
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 2;
            Object obj = this.nextItem;
            this.nextItem = null;
            return obj;
        }
        else {
            throw new NoSuchElementException();
        }
    }
}
