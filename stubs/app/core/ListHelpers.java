// Stand-in for Kotlin's collection helpers, renamed (take); hands on to the JDK.
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** The first count elements, in order, as a new list (fewer when the source is shorter). */
    public static List takeFirst(Iterable source, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList result = new ArrayList(count);
        Iterator it = source.iterator();
        while (result.size() < count && it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }
}
