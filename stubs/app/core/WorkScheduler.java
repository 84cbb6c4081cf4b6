// Stand-in for the Firebase transport's WorkScheduler, renamed: schedules an upload attempt for a destination.
package app.core;

public interface WorkScheduler {
    void schedule(TransportDestination context, int attemptNumber, boolean force);

    default void schedule(TransportDestination context, int attemptNumber) {
        schedule(context, attemptNumber, false);
    }
}
