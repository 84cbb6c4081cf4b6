// Stand-in for Guava's Sets.union view, renamed: the two sets whose union FilteredIterator walks (all of first,
// then the items of second that first lacks).
package app.core;

import java.util.Set;

public class FilterSource {
    public final Set first;
    public final Set second;

    public FilterSource(Set first, Set second) {
        this.first = first;
        this.second = second;
    }
}
