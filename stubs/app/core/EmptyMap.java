// Stand-in for Kotlin's kotlin.collections.EmptyMap (internal there): the shared empty map.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
