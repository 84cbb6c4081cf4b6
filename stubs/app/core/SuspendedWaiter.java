// Stand-in for the coroutine library's WaiterEB, renamed: a waiter parked by a buffer expansion.
package app.core;

public final class SuspendedWaiter {
    public final ContinuationMarker waiter;

    public SuspendedWaiter(ContinuationMarker waiter) {
        this.waiter = waiter;
    }

    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
