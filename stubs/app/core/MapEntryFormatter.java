// Stand-in for DataStore Preferences' toString entry lambda, renamed: one map entry as "  key = value".
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MapEntryFormatter implements Function1 {
    public static final MapEntryFormatter INSTANCE = new MapEntryFormatter();

    private MapEntryFormatter() {
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return "  " + e.getKey() + " = " + e.getValue();
    }
}
