/*
 * Read-only list with two kinds. Kind 0 exposes a regex match's groups as strings, with group 0
 * being the whole match. Kind 1 is a reversed view over another list that reads through to that
 * list instead of copying it. Index-based operations go through get and getSize, and only kind 1
 * supplies its own iterators.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
public final class ReversedOrGroupList extends AbstractList {
    public final int kind;
    public final Object source;

    public ReversedOrGroupList(RegexMatcher regexMatcher) {
        super();
        this.kind = 0;
        this.source = regexMatcher;
    }

    public ReversedOrGroupList(List list) {
        super();
        this.kind = 1;
        this.source = list;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Groups are strings, so anything else is rejected before the base search runs;
                // indexOf and lastIndexOf below return -1 for the same reason.
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((RegexMatcher) this.source).matcher.group(i);
                // A group that took no part in the match is returned as an empty string instead of
                // null.
                return group == null ? "" : group;
            default:
                // Index must be between 0 and the last index; otherwise the exception message
                // states the valid range.
                if (i < 0 || i > CollectionsKt.getLastIndex(this)) {
                    throw new IndexOutOfBoundsException(StringConcat.of(i, "Element index ", " must be in range [")
                            .append(new IntRange(0, CollectionsKt.getLastIndex(this))).append("].").toString());
                }
                // Maps the index from the far end: with size 3, index 0 reads source element 2 and
                // index 2 reads element 0.
                int reversedIndex = CollectionsKt.getLastIndex(this) - i;
                return ((List) this.source).get(reversedIndex);
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.indexOf((String) obj);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    return -1;
                }
                return super.lastIndexOf((String) obj);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // The reversed iterator starts at the given position in reversed order.
                return new ReversedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Counts group 0 as well, so a pattern with two groups gives size 3.
                return ((RegexMatcher) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }
}
