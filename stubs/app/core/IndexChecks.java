// Stand-in for Guava's Preconditions index checks, renamed.
package app.core;

public final class IndexChecks {
    private IndexChecks() {
    }

    /** index must be in [0, size]: a list-iterator position, as ImmutableList.listIterator(index) checks it. */
    public static int checkIndex(int index, int size) {
        return checkPositionIndex(index, size);
    }

    /** index must be in [0, size): an element. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ") and not negative");
        }
        return index;
    }

    /** index must be in [0, size]. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ") or negative");
        }
        return index;
    }

    /** 0 <= start <= end <= size. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + ") out of range for size " + size);
        }
    }
}
