/*
 * Runnable tasks scheduled against a RemoteSession2 for one session generation, with the behaviour
 * picked by variant. Variant 0 is a self-rescheduling one-second watchdog. It measures time since
 * the last frame and, on a stall, tears playback down and then either reconnects or gives up.
 * Variant 1 clears all retry and stall bookkeeping before rediscovery. Variant 2 only rediscovers.
 * Any other variant marks the session connected, seeds the frame timestamps and starts the
 * watchdog. SessionState fields are read and written under the SessionState monitor.
 */
package app.core;

import android.os.SystemClock;

import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class SessionWatchdogTask implements Runnable {
    public final int variant;
    public final RemoteSession2 session;
    /**
     * Generation the task was created for. Variant 0 and the connect variant do nothing once the
     * session has moved to another generation, so stale tasks from an earlier connection exit
     * quietly.
     */
    public final int $gen;

    public SessionWatchdogTask(RemoteSession2 remoteSession2, int i, int i2) {
        this.variant = i2;
        this.session = remoteSession2;
        this.$gen = i;
    }

    /**
     * Rediscovery starts with a zero failure streak, no recovery flag and no last-frame time.
     * Because lastFrameAt is null, the watchdog cannot see a stall until a connect run seeds it
     * again.
     */
    private final void reset() {
        RemoteSession2 remoteSession2 = this.session;
        int i = this.$gen;
        ReportStore progressState = remoteSession2.backoff;
        progressState.count = 0;
        progressState.storage = null;
        remoteSession2.wakeState.active = false;
        SessionState sessionState2 = remoteSession2.sessionState;
        synchronized (sessionState2) {
            sessionState2.lastFrameAt = null;
            sessionState2.recovering = false;
            sessionState2.failureStreak = 0;
        }
        remoteSession2.resolutionTracker.value = 0;
        RetryCounter retryState = remoteSession2.retryCounter;
        retryState.found = true;
        retryState.missCount = 0;
        remoteSession2.discoverAndConnect(i);
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                RemoteSession2 remoteSession2 = this.session;
                int i = this.$gen;
                // If any of the three checks fails, the task returns without rescheduling itself,
                // which ends the watchdog chain for that generation.
                if (remoteSession2.sessionGeneration == i && remoteSession2.sessionHandle != 0L && remoteSession2.isCurrentGeneration(i)) {
                    SessionState sessionState = remoteSession2.sessionState;
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    Long stalledFor;
                    // A stall is no frame for 5 s, or for 15 s while recovering.
                    synchronized (sessionState) {
                        Long lastFrameAt = sessionState.lastFrameAt;
                        stalledFor = null;
                        if (lastFrameAt != null) {
                            long elapsed = jElapsedRealtime - lastFrameAt;
                            // Example: if the last frame was 6000 ms ago and the session is not
                            // recovering, 6000 ≥ 5000, so the stall is 6000 ms and is logged as 6
                            // s. While recovering, the same gap is below 15000 and the watchdog
                            // just reschedules.
                            if (elapsed >= (sessionState.recovering ? 15000L : 5000L)) {
                                stalledFor = elapsed;
                            }
                        }
                    }
                    // No stall, including no frame recorded yet: check again in one second. A
                    // rejected schedule ends the chain without an error.
                    if (stalledFor == null) {
                        try {
                            remoteSession2.scheduler.schedule(new SessionWatchdogTask(remoteSession2, i, 0), 1L, TimeUnit.SECONDS);
                        } catch (RejectedExecutionException unused) {
                        }
                    } else {
                        SessionState sessionState2 = remoteSession2.sessionState;
                        RecoveryAction action;
                        synchronized (sessionState2) {
                            // A recovering session reconnects without counting the stall.
                            // Otherwise the streak grows, and the third consecutive stall (1, 2,
                            // 3) gives up, while the earlier ones reconnect with the other
                            // decoder.
                            if (sessionState2.recovering) {
                                action = RecoveryAction.RECONNECT;
                            } else if (++sessionState2.failureStreak >= 3) {
                                action = RecoveryAction.GIVE_UP;
                            } else {
                                action = RecoveryAction.RECONNECT_OTHER_DECODER;
                            }
                        }
                        SessionState sessionState3 = remoteSession2.sessionState;
                        int failureStreak;
                        synchronized (sessionState3) {
                            // Read again under the lock for the log line, so it includes the
                            // increment made above.
                            failureStreak = sessionState3.failureStreak;
                        }
                        long seconds = stalledFor / 1000;
                        long frameCount = remoteSession2.frameCount;
                        String actionName = action.name();
                        String diagnostics = remoteSession2.sessionState.describe(SystemClock.elapsedRealtime());
                        // The same text goes to both logs and becomes the SessionFailure message
                        // on give-up. Missing diagnostics add nothing after the final separator.
                        String message = "PS5: " + seconds
                                + " sn'dir g\u00f6r\u00fcnt\u00fc yok (ba\u011flant\u0131 a\u00e7\u0131k, kare " + frameCount
                                + ", art arda g\u00f6r\u00fcnt\u00fcs\u00fcz oturum " + failureStreak
                                + "); oturumu g\u00f6r\u00fcnt\u00fc bek\u00e7isi kapat\u0131yor: " + actionName + "; "
                                + (diagnostics == null ? "" : diagnostics);
                        Logger2.warn("TaldeLorSession", message);
                        Logger2.info("TaldeLorBackend", message);
                        action.name().toLowerCase(Locale.ROOT);
                        // Stall teardown order: stop playback, record the stall time in backoff,
                        // reset the decoder, then either report the final error or schedule a
                        // reconnect.
                        remoteSession2.stopPlayback();
                        remoteSession2.backoff.record(SystemClock.elapsedRealtime());
                        remoteSession2.resetDecoder();
                        if (action == RecoveryAction.GIVE_UP) {
                            remoteSession2.stopReconnecting();
                            new SessionFailure(message);
                            // Giving up stops further reconnects and reports NO_PICTURE. The other
                            // path reconnects within the same generation and reports OTHER.
                            remoteSession2.notifyState(new SessionError(ErrorKind.NO_PICTURE, "no picture from the PS5"));
                        } else {
                            remoteSession2.scheduleReconnect(i, new SessionError(ErrorKind.OTHER, "no picture from the PS5"));
                        }
                    }
                }
                return;
            }
            case 1:
                reset();
                return;
            case 2:
                this.session.discoverAndConnect(this.$gen);
                return;
            default: {
                RemoteSession2 remoteSession2 = this.session;
                int i = this.$gen;
                // Connect path. Unlike the watchdog it does not call isCurrentGeneration, and
                // needs only a matching generation and a non-zero handle.
                if (remoteSession2.sessionGeneration == i && remoteSession2.sessionHandle != 0L) {
                    remoteSession2.backoff.storage = Long.valueOf(SystemClock.elapsedRealtime());
                    remoteSession2.wakeState.active = true;
                    remoteSession2.resolutionTracker.value = 0;
                    RetryCounter retryState = remoteSession2.retryCounter;
                    retryState.found = true;
                    retryState.missCount = 0;
                    remoteSession2.connected = true;
                    SessionState sessionState = remoteSession2.sessionState;
                    long jElapsedRealtime = SystemClock.elapsedRealtime();
                    synchronized (sessionState) {
                        // lastFrameAt and startedAt get the same timestamp, so the first watchdog
                        // check measures from the moment of connection.
                        sessionState.lastFrameAt = Long.valueOf(jElapsedRealtime);
                        sessionState.recovering = false;
                        sessionState.startedAt = Long.valueOf(jElapsedRealtime);
                        sessionState.pendingDelay = 0L;
                    }
                    remoteSession2.notifyState(SessionConnected.INSTANCE);
                    try {
                        // One second after connecting, the watchdog chain starts for this
                        // generation.
                        remoteSession2.scheduler.schedule(new SessionWatchdogTask(remoteSession2, i, 0), 1L, TimeUnit.SECONDS);
                    } catch (RejectedExecutionException unused2) {
                    }
                }
                return;
            }
        }
    }
}
