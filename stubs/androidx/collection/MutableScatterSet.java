// Stand-in for AndroidX collection's MutableScatterSet: a mutable hash set; hands on to java.util.HashSet.
package androidx.collection;

import java.util.HashSet;

public class MutableScatterSet<E> extends HashSet<E> {
    public MutableScatterSet() {
        super();
    }

    public MutableScatterSet(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }
}
