// Stand-in for androidx.core.util.Pools.SimplePool, renamed: keeps up to maxPoolSize released instances for reuse.
package app.core;

import java.util.ArrayDeque;

public class ObjectPool {
    public final int maxPoolSize;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxPoolSize = maxPoolSize;
    }

    /** An instance from the pool, or null when it is empty. */
    public synchronized Object acquire() {
        return pool.pollFirst();
    }

    /** Puts instance back; false when the pool is full. */
    public synchronized boolean release(Object instance) {
        if (pool.size() >= maxPoolSize) {
            return false;
        }
        pool.addFirst(instance);
        return true;
    }
}
