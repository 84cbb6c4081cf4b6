// Stand-in for androidx.collection's ContainerHelpers, renamed: binary search over the first size entries of a sorted
// array; a miss gives the inverted insertion point. Hands on to java.util.Arrays.
package app.core;

import java.util.Arrays;

public final class SortedArrays {
    private SortedArrays() {
    }

    public static int binarySearch(long[] array, int size, long value) {
        return Arrays.binarySearch(array, 0, size, value);
    }

    public static int binarySearch(int[] array, int size, int value) {
        return Arrays.binarySearch(array, 0, size, value);
    }
}
