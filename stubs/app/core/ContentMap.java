// Stand-in for the Compose collection's MutableScatterMap as AnimatedContent uses it, renamed: state -> content.
package app.core;

import java.util.LinkedHashMap;

public final class ContentMap extends LinkedHashMap<Object, Object> {
    public int getCount() {
        return size();
    }

    public Object lookup(Object key) {
        return get(key);
    }
}
