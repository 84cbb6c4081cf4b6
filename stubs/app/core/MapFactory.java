// Stand-in for Kotlin's mapOf(vararg pairs) over the renamed pair class (Pair2); hands on to LinkedHashMap.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    /** A read-only map of the pairs in order; a later pair with the same key wins. */
    public static Map mapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
