/*
 * Keeps elements ordered by the supplied comparator; comparator-equal elements count as
 * duplicates.
 */
package app.core;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {
    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }
}
