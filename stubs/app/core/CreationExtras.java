// Stand-in for AndroidX lifecycle's CreationExtras, renamed: extra values handed to a view-model factory, by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationExtras {
    /** The extras; data and map are the same map under the two names callers use. */
    public final Map<Object, Object> data;
    public final Map<Object, Object> map;

    public CreationExtras() {
        this.data = new LinkedHashMap<>();
        this.map = this.data;
    }

    public Object get(Object key) {
        return data.get(key);
    }

    /** CreationExtras.Empty. */
    public static final class Empty extends CreationExtras {
        public static final Empty instance = new Empty();
        public static final Empty INSTANCE = instance;

        private Empty() {
        }
    }
}
