// Stand-in for Kotlin's listOf(vararg) / asList, renamed; hands on to java.util.Arrays.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class ArrayViews {
    private ArrayViews() {
    }

    public static List<Object> listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
