// Stand-in for androidx.collection's IntSetKt shared arrays, renamed: SHARED is EmptyIntArray.
package app.core;

public final class IntArrays {
    public static final int[] SHARED = new int[0];

    private IntArrays() {
    }
}
