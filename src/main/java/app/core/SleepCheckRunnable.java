/*
 * Polls whether the session's host is awake. Each run first confirms the attempt is still current.
 * It then probes with discoverHosts(2000, address) and starts the native session if any console
 * found reports isAwake. Otherwise it ends with a CONSOLE_ASLEEP disconnect once the deadline has
 * passed, or it schedules a new copy of itself 2 seconds later.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class SleepCheckRunnable implements Runnable {
    public final int attempt;
    /**
     * This is an absolute wall-clock time in milliseconds, compared against
     * System.currentTimeMillis.
     */
    public final long deadline;
    public final RemoteSession2 scheduler;

    public SleepCheckRunnable(RemoteSession2 remoteSession2, int i, long j) {
        this.scheduler = remoteSession2;
        this.attempt = i;
        this.deadline = j;
    }

    @Override
    public final void run() {
        RemoteSession2 remoteSession2 = this.scheduler;
        int i = this.attempt;
        long j = this.deadline;
        // When isCurrentGeneration rejects the attempt, nothing else runs and no further check is
        // scheduled.
        if (remoteSession2.isCurrentGeneration(i)) {
            Iterable hosts = (Iterable) AppUtils3.discoverHosts(2000, remoteSession2.host.address);
            boolean z = false;
            // An empty Collection skips the scan, while any other Iterable is always walked.
            if (!(hosts instanceof Collection) || !((Collection) hosts).isEmpty()) {
                Iterator it = hosts.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((ConsoleInfo) it.next()).isAwake) {
                            z = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (z) {
                remoteSession2.startNativeSession(i);
            } else if (System.currentTimeMillis() >= j) {
                remoteSession2.scheduleRetry(i, new ConnectionDisconnected(ConnectionKind.CONSOLE_ASLEEP, null));
            } else {
                // The new runnable keeps the same attempt and deadline, so the chain ends either
                // at a wake-up or at the deadline.
                remoteSession2.sleepScheduler.schedule(new SleepCheckRunnable(remoteSession2, i, j), 2L, TimeUnit.SECONDS);
            }
        }
    }
}
