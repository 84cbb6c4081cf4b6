// Stand-in for Kotlin's ArraysKt.asList(IntArray), renamed: a list view of string resource ids (resolved to text
// where they are shown).
package app.core;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List<Integer> resolveStrings(int[] ids) {
        return ArraysKt.asList(ids);
    }
}
