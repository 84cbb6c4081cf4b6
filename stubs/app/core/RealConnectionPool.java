// Stand-in for OkHttp's RealConnectionPool: idle connections kept for reuse and a cleanup queue that evicts them.
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class RealConnectionPool {
    public final TaskScheduler scheduler;
    public final long keepAliveNanos;
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final CleanupQueue cleanupQueue = new CleanupQueue();

    /** OkHttp's default pool: 5 minutes keep-alive in the given unit. */
    public RealConnectionPool(TaskScheduler scheduler, TimeUnit unit) {
        this.scheduler = scheduler;
        this.keepAliveNanos = unit.toNanos(5);
    }

    public void put(PooledConnection connection) {
        connections.add(connection);
        cleanupQueue.schedule(this::cleanup, keepAliveNanos);
    }

    /** Closes connections idle for longer than the keep-alive. */
    public void cleanup() {
        long now = System.nanoTime();
        for (PooledConnection connection : connections) {
            synchronized (connection) {
                if (connection.calls.isEmpty() && now - connection.idleAtNs >= keepAliveNanos) {
                    connections.remove(connection);
                    connection.noNewExchanges = true;
                    IoUtils.closeQuietly(connection.socket);
                }
            }
        }
    }
}
