// Stand-in for Kotlin's compareBy comparator (renamed) as the entries screen sorts with it: items (or a pair's or
// entry's key) in the order the map gives them positions; unknown ones go last, in their own order.
package app.core;

import java.util.Comparator;
import java.util.Map;

public final class OrderComparator implements Comparator<Object> {
    public final Map order;
    public final int kind;

    public OrderComparator(Map order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    private int positionOf(Object item) {
        Object position = order.get(item);
        if (position == null && item instanceof kotlin.Pair) {
            position = order.get(((kotlin.Pair) item).getFirst());
        }
        if (position == null && item instanceof Map.Entry) {
            position = order.get(((Map.Entry) item).getKey());
        }
        return position instanceof Number ? ((Number) position).intValue() : Integer.MAX_VALUE;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(positionOf(a), positionOf(b));
    }
}
