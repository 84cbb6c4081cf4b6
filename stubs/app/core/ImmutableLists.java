// Stand-in for OkHttp's immutableListOf, renamed: an unmodifiable copy of the elements.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
