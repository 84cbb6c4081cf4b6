/*
 * Packs three unrelated background jobs into one Runnable: the constructor used fixes kind and how
 * payload, source, extra and token are read, and run dispatches on kind. Kind 0 handles a native
 * remote-play session closing: it refines the close reason from the native error log, logs it,
 * releases the session, and then either stops or schedules a reconnect. Kind 1 runs the
 * translation service's screen-follow step on one frame and applies the result only while that
 * frame is still current. Kind 2 uploads pending events when a network is connected and otherwise
 * hands the work to the event store.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.taldelor.mobile.remoteplay.NativeBridge;
import com.taldelor.mobile.service.TranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.core.TransportDestination;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
public final class BackgroundTask implements Runnable {
    /**
     * Holds 0, 1 or 2, fixed by the constructor; run sends 0 and 1 to their own handlers and any
     * other value to run2.
     */
    public final int kind;
    public final Object payload;
    public final Object source;
    public final Object extra;

    // Ortak sayı: oturum kuşağı, çeviri kuşağı ya da deneme numarası.
    public final int token;

    /**
     * Kind 1 job: the frame to scan, the translation service it belongs to, the signature that was
     * current when it was queued, and the service generation in token.
     */
    public BackgroundTask(
            Frame payload,
            TranslationService source,
            FrameSignature extra,
            int token) {
        this.kind = 1;
        this.payload = payload;
        this.source = source;
        this.extra = extra;
        this.token = token;
    }

    /**
     * Kind 0 job: the session that closed, its generation in token, and the close kind and detail
     * text reported for it.
     */
    public BackgroundTask(
            RemoteSession2 payload,
            int token,
            ConnectionKind source,
            String extra) {
        this.kind = 0;
        this.payload = payload;
        this.token = token;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Kind 2 job: the uploader, the transport destination, the attempt number in token, and a
     * callback run when the job ends.
     */
    public BackgroundTask(
            StoreProvider payload,
            TransportDestination source,
            int token,
            Runnable extra) {
        this.kind = 2;
        this.payload = payload;
        this.source = source;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                run0();
                return;
            case 1:
                run1();
                return;
            default:
                run2();
                return;
        }
    }

    private void run0() {
        // Only the latest session generation with a live native handle reacts to a close.
        RemoteSession2 rem = (RemoteSession2) this.payload;
        if (rem.sessionGeneration != this.token || rem.sessionHandle == 0L)
            return;
        ConnectionKind kind = (ConnectionKind) this.source;
        String detail = (String) this.extra;

        // Genel "Session Request" hatasında gerçek nedeni libchiaki oturum hatalarından çıkar.
        ConnectionDisconnected reason;
        // Only an OTHER close whose detail mentions "Session Request" (ignoring case) is refined;
        // the native session error text is read and split into lines, and a null text gives an
        // empty list.
        if (kind == ConnectionKind.OTHER && detail != null && StringsKt.contains(detail, "Session Request", true)) {
            String errors = NativeBridge.sessionErrors(rem.sessionHandle);
            List lines = errors != null ? StringUtils.split(errors, new char[]{'\n'}, 0, 6) : null;
            if (lines == null) {
                lines = EmptyList.INSTANCE;
            }
            ArrayList<ConnectionDisconnected> found = new ArrayList<>();
            for (String line : (Iterable<String>) lines) {
                ConnectionDisconnected match = null;
                // A line carrying the reason marker yields a hex code; a line without it is
                // checked against the network markers instead.
                int at = StringUtils.indexOf(line, "Reported Application Reason:", 0, false, 6);
                if (at >= 0) {
                    // 28 = "Reported Application Reason:" uzunluğu; ardından gelen ilk sözcük onaltılık koddur.
                    String code = StringsKt.trim(line.substring(at + 28), ' ');
                    // Keeps only the first word: " 0x1A extra" trims to "0x1A extra", the cut
                    // leaves "0x1A", and that lowercases and loses its prefix to "1a", which
                    // parses as 26.
                    int length = code.length();
                    for (int i = 0; i < length; i++) {
                        if (PairingUtils.isWhitespace(code.charAt(i))) {
                            code = code.substring(0, i);
                            break;
                        }
                    }
                    Long value = StringUtils.parseLongOrNull(16,
                            StringsKt.removePrefix(code.toLowerCase(Locale.ROOT), "0x"));
                    if (value != null) {
                        // A code in REGISTRATION_INVALID_CODES becomes REGISTRATION_INVALID
                        // without detail; any other code becomes REJECTED with the code as eight
                        // hex digits, so 26 shows as 0x0000001a. A code that does not parse gives
                        // no match.
                        if (ConnectionKind.REGISTRATION_INVALID_CODES.contains(value)) {
                            match = new ConnectionDisconnected(ConnectionKind.REGISTRATION_INVALID, null);
                        } else {
                            match = new ConnectionDisconnected(ConnectionKind.REJECTED, String.format("0x%08x", value));
                        }
                    }
                } else {
                    for (Object marker : (Iterable) ConnectionKind.NETWORK_MARKERS) {
                        if (StringsKt.contains(line, (String) marker, false)) {
                            match = new ConnectionDisconnected(ConnectionKind.NETWORK, null);
                            break;
                        }
                    }
                }
                if (match != null) {
                    found.add(match);
                }
            }
            // When several lines match, the earliest one in the error text decides the reason.
            reason = (ConnectionDisconnected) CollectionsKt.firstOrNull(found);
        } else {
            reason = null;
        }
        // With no refinement, the exact detail "Unknown Session Request Error" is treated as
        // REJECTED; every other close keeps its reported kind and detail.
        if (reason == null) {
            if (kind == ConnectionKind.OTHER && Intrinsics.areEqual(detail, "Unknown Session Request Error")) {
                reason = new ConnectionDisconnected(ConnectionKind.REJECTED, null);
            } else {
                reason = new ConnectionDisconnected(kind, detail);
            }
        }
        ConnectionKind closedKind = reason.kind;
        Logger2.info("TaldeLorSession", "Oturum kapandı: " + closedKind + " "
                + (reason.detail == null ? "" : reason.detail) + " " + detail);
        // Oturum zaman çizelgesini kapanışta tek satır olarak özetle.
        String tlCompact = rem.sessionState.summarize(SystemClock.elapsedRealtime());
        if (tlCompact != null) {
            String summary = "PS5 oturumunu libchiaki kapattı (" + closedKind + "); " + tlCompact;
            Logger2.info("TaldeLorSession", summary);
            Logger2.info("TaldeLorBackend", summary);
        }
        if (closedKind == ConnectionKind.CONSOLE_CLOSED) {
            String consoleMessage = "PS5 Uzaktan Oynatma'yı kendisi kapattı (PS5'in nedeni: \""
                    + (detail != null ? detail : "") + "\"); ağ kopması değil, çoğunlukla PS5'te kullanıcı değişince olur; yeniden bağlanılıyor";
            Logger2.info("TaldeLorSession", consoleMessage);
            Logger2.info("TaldeLorBackend", consoleMessage);
        }
        // Read before releaseSession, so the disconnect check below uses the state the session had
        // when it closed.
        boolean wasConnected = rem.connected;
        rem.releaseSession();
        // Every close, whatever its kind, is recorded as an attempt in the backoff before any
        // retry decision.
        rem.backoff.recordAttempt(SystemClock.elapsedRealtime());

        // Only a session that had connected and then closed for a NETWORK or OTHER reason counts
        // as a disconnect.
        if (wasConnected && (closedKind == ConnectionKind.NETWORK || closedKind == ConnectionKind.OTHER)) {
            rem.recordDisconnect();
        }

        // Geçersiz kayıt kendiliğinden düzelmez: yeniden bağlanma yok.
        if (closedKind == ConnectionKind.REGISTRATION_INVALID) {
            rem.stop();
            // The listener gets the original detail text, not the refined reason's detail.
            rem.notifyState(new ConnectionDisconnected(closedKind, detail));
            return;
        }
        // PS5'teki Uzaktan Oynatma çöktü: art arda ikiden fazla çöküşte yeniden denemeyi bırak.
        if (closedKind == ConnectionKind.CONSOLE_RP_CRASHED) {
            ResolutionTracker tracker = rem.resolutionTracker;
            // The counter is raised before the test, so the first and second crashes (values 1 and
            // 2) retry and the third (value 3) stops.
            boolean retry = (tracker.value = tracker.value + 1) <= 2;
            String crashMessage = "PS5'teki Uzaktan Oynatma çöktü (art arda " + tracker.value + "); " +
                    (retry ? "yeniden deneniyor" : "yeniden bağlanma bırakıldı, PS5 tamamen kapatılıp açılmalı");
            Logger2.warn("TaldeLorSession", crashMessage);
            Logger2.info("TaldeLorBackend", crashMessage);
            if (!retry) {
                rem.stop();
                rem.notifyState(new ConnectionDisconnected(closedKind, null));
                return;
            }
        }
        if (closedKind == ConnectionKind.REFUSED) {
            // A refused connection zeroes retryDeadline before the retry is scheduled.
            rem.retryDeadline = 0L;
        }
        // The retry carries this job's generation token and the refined reason.
        rem.scheduleRetry(this.token, reason);
    }

    private void run1() {
        Frame frame = (Frame) this.payload;
        TranslationService service = (TranslationService) this.source;
        FrameSignature sig = (FrameSignature) this.extra;
        int token = this.token;
        SecondScreenManager recent = TranslationService.recentLines;
        try {
            Pair2 resolved = null;
            // The frame is wrapped with its own width and height; when resolveImage finds a text
            // region, a thumbnail is sampled from that region's edges and kept together with the
            // box.
            FrameRequest request = new FrameRequest(frame.width, frame.height, frame);
            Handset box = AppUtils3.resolveImage(request);
            if (box != null) {
                TextBox bounds = box.box;
                byte[] thumbnail = PairingUtils.sampleThumbnail(
                        request,
                        new BoundingBox(bounds.top, bounds.bottom, bounds.left, bounds.right));
                resolved = new Pair2(bounds, thumbnail);
            }
            // Kare artık güncel değilse (imza ya da kuşak değişti) sonucu yok say.
            if (service.lastSignature == sig && service.generation.get() == token) {
                // With no region found, update gets null for both box and thumbnail. The ordinal
                // of its result picks the action: 0 does nothing, 1 marks the service as awaiting
                // a screen, 2 schedules a flush for this generation, and 3 resets the session.
                switch (sig.update(
                        resolved != null ? (TextBox) resolved.first : null,
                        resolved != null ? (byte[]) resolved.second : null).ordinal()) {
                    case 0:
                        break;
                    case 1:
                        service.awaitingScreen.set(true);
                        break;
                    case 2:
                        service.scheduleFlush(token);
                        break;
                    case 3:
                        service.resetSession();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception e) {
            // Any exception is only logged as a warning, so one failed frame does not stop later
            // ones.
            Logger2.log('W', "TaldeLorService", "screen follow", e);
        } finally {
            // Bir sonraki karenin işlenmesine izin ver.
            service.sending.set(false);
        }
    }

    private void run2() {
        StoreProvider uploader = (StoreProvider) this.payload;
        TransportDestination transportContext = (TransportDestination) this.source;
        final int attemptNumber = this.token;
        final Runnable callback = (Runnable) this.extra;
        // The metrics task runs through the event store's guarded runner before the connectivity
        // check, whether or not an upload follows.
        StoreHandle eventStore = uploader.eventStore;
        try {
            TaskDispatcher metricsStore = uploader.metricsStore;
            Objects.requireNonNull(metricsStore);
            StoreTask storeTask = new StoreTask(metricsStore, 7);
            ((SqliteEventStore) eventStore).runGuarded(storeTask);
            // A null active network is treated the same as a disconnected one.
            ConnectivityManager cm = (ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                uploader.upload(transportContext, attemptNumber);
            } else {
                // Bağlantı yok: işi olay deposuna bırak.
                OfflineTask offlineTask = new OfflineTask(uploader, transportContext, attemptNumber);
                ((SqliteEventStore) eventStore).runGuarded(offlineTask);
            }
        } catch (ConfigException ex) {
            // A ConfigException reschedules the same destination with the attempt number raised by
            // one.
            uploader.scheduler.schedule(transportContext, attemptNumber + 1, false);
        } finally {
            // Runs on every exit, including exceptions other than ConfigException that propagate
            // out of run.
            callback.run();
        }
    }
}
