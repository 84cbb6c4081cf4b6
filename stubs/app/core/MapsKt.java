// Stand-in for Kotlin's map builders taking the app's pair class (app.core.Pair2); hands on to java.util maps.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    public static Map emptyMap() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    public static Map mapOf(Pair2... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap linkedMapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    /**
     * ObserverModifierNode.observeReads(block): runs block. The stand-in's snapshot reads are not tracked per node,
     * so the node's onObservedReadsChanged is not called back from here; recompositions re-run the readers.
     */
    public static void observeReads(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
