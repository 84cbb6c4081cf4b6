// Stand-in for kotlin.collections.AbstractMap's toString entry lambda, renamed: one entry as "key=value", the map
// itself shown as "(this Map)".
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EntryFormatter implements Function1 {
    public final Map map;
    public final int kind;

    public EntryFormatter(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return show(e.getKey()) + "=" + show(e.getValue());
    }

    private String show(Object o) {
        return o == map ? "(this Map)" : String.valueOf(o);
    }
}
