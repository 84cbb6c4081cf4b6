// Stand-in for Compose UI's SemanticsConfiguration (a SemanticsPropertyReceiver), renamed: the semantics a node
// gives, as key -> value (keys are AccessibilityKey = SemanticsPropertyKey), with the merge/clear flags.
package app.core;

import java.util.LinkedHashMap;

public class AccessibilityVisitor {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    /** The same map under the name SemanticsConfiguration's readers use. */
    public final LinkedHashMap<Object, Object> values = map;
    public boolean mergeDescendants;
    public boolean clearAndSet;

    /** SemanticsPropertyReceiver.set: key gets value (AccessibilityKey.accept hands on here). */
    public void visit(Object key, Object value) {
        map.put(key, value);
    }

    /** set under the name another caller uses. */
    public void add(Object key, Object value) {
        map.put(key, value);
    }

    /** SemanticsPropertyReceiver.set under its own name. */
    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean contains(Object key) {
        return map.containsKey(key);
    }
}
