/*
 * Interface that joins ValueCollector and TaskHandle and exposes Default.INSTANCE as DEFAULT.
 */
package app.core;

public interface Settings2 extends ValueCollector, TaskHandle {
    public static final Default DEFAULT = Default.INSTANCE;
}
