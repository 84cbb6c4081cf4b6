// Stand-in for Guava's ImmutableList, renamed: a read-only list over a copied array.
package app.core;

import java.util.Arrays;

public abstract class ImmutableList2 extends BaseImmutableList {
    /** A list over the first size elements of elements (copied). */
    public static ImmutableList2 ofArray(int size, Object[] elements) {
        if (size == 0) {
            return ArrayImmutableList.EMPTY;
        }
        if (size == 1) {
            return new SingletonImmutableList2(elements[0]);
        }
        return new ArrayImmutableList(Arrays.copyOf(elements, size));
    }
}
