/*
 * Runs one remote console session on a single scheduler thread and guards it with a generation
 * counter. start and dispose move to a new generation. Every task carries the generation it was
 * created for and stops when isCurrentGeneration no longer matches, so stale work ends on its own.
 * discoverAndConnect finds the console, follows it to a new address if one is needed, and then
 * connects, wakes it or waits. startNativeSession opens the native session. Failures go to
 * scheduleRetry, which reports the state and queues a new attempt with exponential delay. Repeated
 * drops make later sessions fall back to 1280x720.
 */
package app.core;

import android.os.SystemClock;

import com.taldelor.mobile.remoteplay.NativeBridge;
import com.taldelor.mobile.remoteplay.NativeOutcome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
/**
 * Drives one PS5 remote-play session through the native bridge: finds the
 * console on the network, wakes it if needed, starts the native session and
 * schedules retries with a growing delay.
 */
public final class RemoteSession2 implements Session2 {
    /**
     * Passed to NativeBridge.sessionStart together with the saved keys.
     */
    public final byte[] accountId;

    /**
     * Holds attemptCount, whose parity picks the decoder, and activeHost. Both are read and
     * written while holding this object's lock.
     */
    public final SessionState sessionState = new SessionState();
    public final ResolutionTracker resolutionTracker = new ResolutionTracker();
    public final TranslationLambda callbacks;
    public final StateSink stateHandler;
    public final String clientName;
    /**
     * Having only one thread means that discovery, retries, wake checks and shutdown tasks run one
     * at a time, in the order their delays expire.
     */
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(6));
    /**
     * backoff.count is the exponent for scheduleRetry's delay; it is capped at 5.
     */
    public final ReportStore backoff = new ReportStore();
    public final WakeTracker wakeState = new WakeTracker();
    public final DisconnectHistory disconnectHistory = new DisconnectHistory();
    /**
     * Guards started, stopped and generation, so a task's generation check can't interleave with
     * start, stop or dispose.
     */
    public final Object lock = new Object();
    /** Saved console entry; its address is replaced when the console answers at a new one. */
    public volatile PairingCredentials host;
    public final Function1 hostStore;
    public final int screenWidth;
    public final int screenHeight;
    /**
     * 0 means no native session is open; discoverAndConnect and startNativeSession do nothing
     * while it is non-zero.
     */
    public long sessionHandle;
    public boolean connected;
    /** Generation the current native session was started for. */
    public int sessionGeneration;
    public boolean stopped;
    /** Earliest time at which the next full network scan may run. */
    public long retryDeadline;
    /**
     * Raised by beginGeneration on each start, stop and dispose.
     */
    public int generation;
    /**
     * volatile, so getLastSeen can read it from any thread without taking the lock.
     */
    public volatile long lastSeen;
    public final RetryCounter retryCounter;
    public boolean started;

    public RemoteSession2(
            PairingCredentials host,
            byte[] accountId,
            TranslationLambda callbacks,
            StateSink stateHandler,
            TranslationLambda hostStore,
            String clientName
    ) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.callbacks = callbacks;
        this.frameHandler = callbacks;
        this.stateHandler = stateHandler;
        this.hostStore = hostStore;
        // The requested size is fixed at 1920x1080; startNativeSession can only lower it, to
        // 1280x720.
        this.screenWidth = 1920;
        this.screenHeight = 1080;
        this.clientName = clientName;
        this.host = host;
        this.retryCounter = new RetryCounter();
        this.retryCounter.found = true; // counts as found until a search goes unanswered
    }

    /**
     * Setting started and raising the counter under one lock makes every task holding an older
     * generation fail isCurrentGeneration from now on. Passing false also stops the current
     * generation from running.
     */
    public final int beginGeneration(final boolean started) {
        int generation;
        synchronized (lock) {
            this.started = started;
            stopped = false;
            generation = ++this.generation;
        }
        return generation;
    }

    /**
     * The handle is set to 0 before sessionStop so that later checks already see no session. The
     * active host is cleared under the sessionState lock.
     */
    public final void releaseSession() {
        this.connected = false;
        long sessionHandle = this.sessionHandle;
        if (sessionHandle != 0L) {
            this.sessionHandle = 0L;
            NativeBridge.sessionStop(sessionHandle);
        }

        final SessionState sessionState = this.sessionState;
        synchronized (sessionState) {
            sessionState.activeHost = null;
        }
    }

    /**
     * Runs only for the current generation with no session open. A 2000 ms probe of the saved
     * address is tried first, and its answer is used if the names agree. Otherwise a full scan may
     * run. The outcome sets the miss count and chooses between connecting, waking and waiting.
     */
    public final void discoverAndConnect(final int generation) {
        if (isCurrentGeneration(generation) && sessionHandle == 0L) {
            notifyState(SearchingPhase.INSTANCE);
            ConsoleInfo console =
                    (ConsoleInfo) CollectionsKt.firstOrNull(AppUtils3.discoverHosts(2000, this.host.host));
            // Leaving this labeled block early skips the full network search.
            check: {
                if (console != null) {
                    String savedName = this.host.name;
                    // an answer at the saved address is used as is when no name is saved or the name matches
                    if (savedName.length() == 0 || Intrinsics.areEqual(console.name, savedName)) {
                        break check;
                    }
                }
                if (console != null) {
                    String savedHost = this.host.host;
                    String answeredName = console.name;
                    String savedName = this.host.name;
                    Log2.info("TaldeLorSession",
                            StringConcat.startBuilder("PS5 ", savedHost, " adresinde başka PS5 yanıt verdi (", answeredName, "), ")
                                    .append(savedName)
                                    .append(" aranıyor").toString());
                }
                long now = System.currentTimeMillis();
                ConsoleInfo found;
                // A full scan runs at most once per 30 s. Inside that window, found stays null and
                // the probe's result is kept.
                if (now >= this.retryDeadline) {
                    if (AppUtils3.localIpv4Address() == null) {
                        Log2.error("TaldeLorSession",
                                "PS5 ağda aranamadı: telefon özel bir ağa (Wi-Fi) bağlı değil; bu cihaz: "
                                        + AppUtils3.systemInfo());
                        found = null;
                    } else {
                        // The next deadline is set before scanning, so a slow or empty scan still
                        // counts toward the 30 s limit.
                        this.retryDeadline = now + 30000L;
                        List consoles = AppUtils3.discoverHosts(3000, null);
                        int size = consoles.size();
                        Iterable iterable = (Iterable) consoles;
                        String labels = CollectionUtils.joinToString(iterable, null, " (", ")", new FormatterLambda(1), 25);
                        // With no devices found, the label list is left out and only the count is
                        // logged.
                        if (((Collection) consoles).isEmpty()) {
                            labels = null;
                        }
                        Log2.info("TaldeLorSession", "PS5 ağ taraması: " + size + " cihaz" + (labels == null ? "" : labels));
                        String savedName = this.host.name;
                        String savedHost = this.host.host;
                        Intrinsics.checkNotNullParameter(savedHost, "savedHost");
                        ArrayList matches = new ArrayList<>();
                        for (Object item : iterable) {
                            if (Intrinsics.areEqual(((ConsoleInfo) item).name, savedName)) {
                                matches.add(item);
                            }
                        }
                        // singleOrNull gives null for no match and also for two or more consoles
                        // with the saved name, so an ambiguous name is treated as not found.
                        ConsoleInfo match = (ConsoleInfo) CollectionsKt.singleOrNull(matches);
                        ConsoleMatch result;
                        if (match != null) {
                            boolean moved = !Intrinsics.areEqual(match.host, savedHost);
                            result = new ConsoleMatch(match, moved);
                        } else {
                            result = null;
                        }
                        if (result != null) {
                            if (result.moved) {
                                Log2.info("TaldeLorSession", "PS5 yeni adreste: " + this.host.host + " -> " + result.console.host);
                                PairingCredentials previous = this.host;
                                String newHost = result.console.host;
                                Intrinsics.checkNotNullParameter(newHost, "newHost");
                                byte[] registrationKey = previous.registrationKey;
                                byte[] morningKey = previous.morningKey;
                                String name = previous.name;
                                // The new credentials keep the saved name and both keys, changing
                                // only the address. hostStore is then given them, so the new
                                // address is kept for later attempts.
                                this.host = new PairingCredentials(newHost, name, registrationKey, morningKey);
                                this.hostStore.invoke(this.host);
                            }
                            found = result.console;
                        } else {
                            found = null;
                        }
                    }
                } else {
                    found = null;
                }
                // When the scan finds nothing, console keeps whatever the probe returned, which
                // may be null or the console that answered under another name.
                if (found != null) {
                    console = found;
                }
            }
            final RetryCounter retryCounter = this.retryCounter;
            boolean answered = console != null;
            // found is read by scheduleRetry; a miss here makes network and other failures be
            // reported as NOT_FOUND.
            retryCounter.found = answered;
            if (answered) {
                retryCounter.missCount = 0;
            } else {
                int misses = retryCounter.missCount + 1;
                retryCounter.missCount = misses;
                // The log fires on the 1st miss and then on every 5th: 1, 5, 10, 15…
                if (misses == 1 || misses % 5 == 0) {
                    String s = "PS5 aranıyor: art arda " + misses + ". yanıtsız arama; bu cihaz: " + AppUtils3.systemInfo();
                    Log2.error("TaldeLorSession", s);
                    Log2.info("TaldeLorBackend", s);
                }
            }
            final WakeTracker wakeState = this.wakeState;
            // awake is null when nothing answered, so asleep is true only for a console that
            // answered and reported it is not awake. No answer leads to CONNECT.
            Boolean awake = console != null ? Boolean.valueOf(console.awake) : null;
            boolean asleep = Intrinsics.areEqual(awake, Boolean.FALSE);
            ConnectAction action;
            if (!asleep) {
                action = ConnectAction.CONNECT;
            } else if (wakeState.waitUntilOn) {
                action = ConnectAction.WAIT_UNTIL_ON;
            } else {
                action = ConnectAction.WAKE;
            }
            String message;
            if (console == null) {
                message = CrossedStrings.concat("PS5 ", this.host.host, " aramaya yanıt vermedi, yine de bağlanılıyor");
            } else {
                String name = console.name;
                String address = console.host;
                String state = console.awake ? "uyanık"
                        : action == ConnectAction.WAKE ? "dinlenmede, uyandırılıyor"
                        : "dinlenmede, açılması bekleniyor";
                message = StringConcat.startBuilder("PS5 ", name, " ", address, " ").append(state).toString();
            }
            Log2.info("TaldeLorSession", message);
            // The branch is chosen by ordinal. Ordinal 0 starts the native session now. Ordinal 1
            // calls wakeHost and checks back 2 s later with a 20 s deadline. Ordinal 2 reports
            // CONSOLE_ASLEEP and retries with backoff.
            int ordinal = action.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    scheduleRetry(generation, new ConnectionDisconnected(ConnectionKind.CONSOLE_ASLEEP, null));
                } else {
                    // A failing wake call is only logged, so the follow-up check is still
                    // scheduled.
                    try {
                        AppUtils3.wakeHost(this.host);
                    } catch (Exception e) {
                        Log2.error("TaldeLorSession", "wake: " + e.getMessage());
                    }
                    long deadline = System.currentTimeMillis() + 20000;
                    final SleepCheckRunnable task = new SleepCheckRunnable(this, generation, deadline);
                    this.scheduler.schedule(task, 2L, TimeUnit.SECONDS);
                }
            } else {
                startNativeSession(generation);
            }
        }
    }

    /**
     * A RuntimeException from the handler is logged and dropped, so it can't end the scheduler
     * task that reported the state.
     */
    public final void notifyState(ConnectionPhase state) {
        try {
            this.stateHandler.accept(state);
        } catch (RuntimeException e) {
            Log2.log('E', "TaldeLorSession", "state handler", e);
        }
    }

    @Override
    public final boolean isStopped() {
        synchronized (lock) { return stopped; }
    }

    @Override
    public final long getLastSeen() {
        return lastSeen;
    }

    /**
     * Moves to a new generation so pending tasks stop, then queues shutdown tasks 1 and 0. The
     * single thread runs them in that order, after any work already queued.
     */
    @Override
    public final void dispose() {
        beginGeneration(false);
        final ShutdownTask task = new ShutdownTask(this, 1);
        scheduler.execute(task);
        ShutdownTask cleanup = new ShutdownTask(this, 0);
        scheduler.execute(cleanup);
    }

    /**
     * beginGeneration takes the same lock again, which Java's reentrant monitors allow. stopped is
     * set inside the same lock hold, so no other thread sees the new generation without it.
     */
    public final void stop() {
        synchronized (lock) {
            beginGeneration(false);
            stopped = true;
        }
    }

    /**
     * A generation counts only while started is true, so after stop or dispose no generation
     * passes, even a matching one.
     */
    public final boolean isCurrentGeneration(int generation) {
        synchronized (lock) { return started && this.generation == generation; }
    }

    /** Two drops within 10 minutes switch later sessions to 720p. */
    public final void recordDisconnect() {
        long now = SystemClock.elapsedRealtime();
        final DisconnectHistory history = this.disconnectHistory;
        // Once downgraded, further drops are no longer recorded, because nothing here turns the
        // downgrade back off.
        if (!history.downgraded) {
            Long timestamp = now;
            RingDeque timestamps = (RingDeque) history.timestamps;
            timestamps.addLast(timestamp);
            // Drops older than 600000 ms (10 minutes) are removed from the front. For example,
            // drops at 0 and 9 min leave two entries and cause a downgrade, but drops at 0 and 11
            // min leave only one.
            while (!timestamps.isEmpty() && now - ((Number) timestamps.first()).longValue() > 600000L) {
                timestamps.removeFirst();
            }
            if (timestamps.size >= 2) {
                history.downgraded = true;
                Log2.error("TaldeLorSession",
                        "PS5 bağlantısı 10 dk içinde 2 kez koptu; görüntü 720p'ye düşürülüyor (daha az bant genişliği)");
                Log2.info("TaldeLorBackend",
                        "PS5 bağlantısı 10 dk içinde 2 kez koptu; görüntü 720p'ye düşürülüyor (daha az bant genişliği)");
            }
        }
    }

    /**
     * Opens a native session for the current generation if none is open, choosing the decoder by
     * attempt parity and the size by the downgrade flag. On failure it hands the first error line
     * to scheduleRetry.
     */
    public final void startNativeSession(final int generation) {
        if (isCurrentGeneration(generation) && sessionHandle == 0L) {
            final FirstFrameFlag box = new FirstFrameFlag();
            final TaskAdapter adapter = new TaskAdapter(3, this, box);
            final NativeOutcome outcome = new NativeOutcome();
            final SessionEventForwarder forwarder = new SessionEventForwarder(this, generation);
            final PairingCredentials host = this.host;
            // every other attempt tries the other decoder type
            boolean alternateDecoder;
            synchronized (this.sessionState) {
                // An even attemptCount uses the normal decoder and an odd one the alternate, so
                // each resetDecoder call flips the choice.
                int parity = this.sessionState.attemptCount % 2;
                alternateDecoder = true;
                if (parity != 1) {
                    alternateDecoder = false;
                }
            }
            if (alternateDecoder) {
                Log2.info("TaldeLorBackend", "PS5: önceki oturumda görüntü gelmedi; öbür çözücü türüyle deneniyor");
            }
            // The downgrade applies only when the screen is taller than 720. With the fixed
            // 1920x1080 size, a downgraded session asks for 1280x720.
            int downgrade = !this.disconnectHistory.downgraded || this.screenHeight <= 720 ? 0 : 1;
            int width = this.screenWidth;
            int sessionWidth;
            if (downgrade != 0) {
                sessionWidth = 1280;
            } else {
                sessionWidth = width;
            }
            int sessionHeight;
            if (downgrade != 0) {
                sessionHeight = 720;
            } else {
                sessionHeight = this.screenHeight;
            }
            long handle = NativeBridge.sessionStart(
                    host.host, host.registrationKey, host.morningKey, this.accountId, sessionWidth, sessionHeight,
                    adapter, alternateDecoder, forwarder, outcome);
            String message;
            // A 0 handle means the start failed. The first error line, or a default text if there
            // is none, becomes the reason for the retry.
            if (handle == 0L) {
                Log2.error("TaldeLorSession", "PS5 oturumu başlatılamadı (" + host.host + "): " + outcome.errors);
                message = (String) CollectionsKt.firstOrNull(outcome.getErrorLines());
                if (message == null) {
                    message = "session could not be started";
                }
                scheduleRetry(generation, new ConnectionDisconnected(ConnectionKind.OTHER, message));
                return;
            }
            // The generation is stored next to the handle so it is known which generation the open
            // session belongs to.
            this.sessionHandle = handle;
            this.sessionGeneration = generation;
        }
    }

    /**
     * Reports the failure, then, for a current generation only, schedules another watchdog pass
     * after a delay of 2 << count seconds, capped at 60.
     */
    public final void scheduleRetry(final int generation, final ConnectionDisconnected reason) {
        final RetryCounter retryCounter = this.retryCounter;
        String host = this.host.host;
        Intrinsics.checkNotNullParameter(host, "host");
        // while the console has not answered a search, network and other failures are reported as not found
        ConnectionDisconnected reported;
        // While the last search went unanswered, NETWORK and OTHER failures become NOT_FOUND
        // carrying the saved address. Other kinds pass through unchanged.
        if (!retryCounter.found) {
            ConnectionKind kind = reason.kind;
            if (kind == ConnectionKind.NETWORK || kind == ConnectionKind.OTHER) {
                reported = new ConnectionDisconnected(ConnectionKind.NOT_FOUND, host);
            } else {
                reported = reason;
            }
        } else {
            reported = reason;
        }
        // The state is reported even for a stale generation; only the retry is skipped.
        notifyState(reported);
        if (!this.isCurrentGeneration(generation)) {
            return;
        }
        final ScheduledExecutorService scheduler = this.scheduler;
        final SessionWatchdogTask task = new SessionWatchdogTask(this, generation, 2);
        final ReportStore backoff = this.backoff;
        // A console in use waits at least 2 << 2 = 8 s.
        if (reason.kind == ConnectionKind.IN_USE) {
            backoff.count = Math.max(backoff.count, 2);
        }
        // count 0→2 s, 1→4 s, 2→8 s, 3→16 s, 4→32 s, and at 5, 64 is capped to 60 s; count then
        // rises by one and stops at 5.
        int delay = Math.min(60, 2 << backoff.count);
        backoff.count = Math.min(backoff.count + 1, 5);
        scheduler.schedule(task, delay, TimeUnit.SECONDS);
    }

    @Override
    public final void start() {
        // start opens a new started generation and queues the first watchdog pass at once on the
        // scheduler thread.
        int generation = beginGeneration(true);
        final SessionWatchdogTask task = new SessionWatchdogTask(this, generation, 1);
        scheduler.execute(task);
    }

    /** Frames received from the native session (all sessions of this object). */
    public long frameCount;
    /** The same objects under the names the frame and wake-poll tasks use. */
    public final SessionState frameState = sessionState;
    /**
     * The same callbacks object as callbacks, under the name the frame tasks use.
     */
    public final TranslationLambda frameHandler;
    public final ScheduledExecutorService sleepScheduler = scheduler;

    /** Closes the open native session, if any. */
    public final void stopPlayback() {
        releaseSession();
    }

    /** The next native session is started with the other video decoder type. */
    public final void resetDecoder() {
        // Raising attemptCount flips its parity, which is how the next startNativeSession chooses
        // the other decoder.
        synchronized (this.sessionState) {
            this.sessionState.attemptCount++;
        }
    }

    /** Gives up: pending work is invalidated and no retry is scheduled any more. */
    public final void stopReconnecting() {
        stop();
    }

    /** Reports the error and schedules a new discovery with the usual backoff. */
    public final void scheduleReconnect(final int generation, final SessionError error) {
        // The error's detail becomes the message; while the console has not answered a search,
        // scheduleRetry reports it as NOT_FOUND instead.
        scheduleRetry(generation, new ConnectionDisconnected(ConnectionKind.OTHER, error.detail));
    }
}
