/*
 * Lists the service lifecycle states, from shut down through inactive and idle to pending work.
 */
package app.core;

public enum ServiceState {
    ShutDown, ShuttingDown, Inactive,
    InactivePendingWork, Idle,
    PendingWork;

    ServiceState() {
    }
}
