// Stand-in for Compose runtime's ValueHolder (renamed): how a composition local's value is read from the locals map.
package app.core;

public interface Delegate {
    Object get(KeyedMap map);
}
