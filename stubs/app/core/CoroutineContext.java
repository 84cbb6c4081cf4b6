// Stand-in for the coroutine library's CoroutineContext, renamed: an immutable set of elements by key.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps elements in an insertion-ordered map; plus and minusKey copy it into a new Combined.
 */
public interface CoroutineContext {
    CoroutineContext EMPTY = new Combined(new LinkedHashMap<>());

    Map<Object, Element> elements();

    default Object get(Object key) {
        return elements().get(key);
    }

    /** Folds the elements from left to right: operation(accumulated, element). */
    default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        Object acc = initial;
        for (Element element : elements().values()) {
            acc = operation.invoke(acc, element);
        }
        return acc;
    }

    default CoroutineContext plus(CoroutineContext other) {
        if (other == null || other.elements().isEmpty()) {
            return this;
        }
        Map<Object, Element> map = new LinkedHashMap<>(elements());
        // A repeated key keeps its old place, unlike Kotlin, which appends the new element and
        // keeps the interceptor last, so fold order differs.
        map.putAll(other.elements());
        return new Combined(map);
    }

    default CoroutineContext minusKey(Object key) {
        if (!elements().containsKey(key)) {
            return this;
        }
        Map<Object, Element> map = new LinkedHashMap<>(elements());
        map.remove(key);
        return new Combined(map);
    }

    /** One entry of a context; it is a context of its own. */
    interface Element extends CoroutineContext {
        Object getKey();

        @Override
        default Map<Object, Element> elements() {
            Map<Object, Element> map = new LinkedHashMap<>();
            map.put(getKey(), this);
            return map;
        }

        @Override
        default Object get(Object key) {
            return key == getKey() ? this : null;
        }

        @Override
        default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
            return operation.invoke(initial, this);
        }
    }

    final class Combined implements CoroutineContext {
        private final Map<Object, Element> map;

        Combined(Map<Object, Element> map) {
            this.map = map;
        }

        @Override
        public Map<Object, Element> elements() {
            return map;
        }

        @Override
        public String toString() {
            return map.values().toString();
        }
    }
}
