// Stand-in for Kotlin's mapOf(vararg pairs), renamed, over the app's Pair2; hands on to LinkedHashMap.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map mapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
