/*
 * Runs one WebRTC streaming session with a console and reports its progress to a state sink. start
 * and dispose each queue a SessionWorker on a single-thread executor. connect is the blocking
 * step: it builds the peer connection, ordered data channels and a receive-only video track,
 * trades SDP and ICE candidates over HTTP, then polls picture health once a second until stopLatch
 * is released. Frames are counted in the shared FrameCounter against the SecondScreenManager that
 * connect registers, and that per-connection count drives the first-frame timeout and the summary
 * in logSessionEnd. teardown releases everything connect created, so it has to run before the next
 * connect reuses the same fields.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.SystemClock;

import com.targamgi.app.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import kotlin.ResultKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
/**
 * جلسة بث من Xbox عبر WebRTC: ترسل عرض SDP ومرشحي ICE إلى /v5/sessions/home ثم تراقب وصول الصورة.
 */
public final class XboxStreamer implements Session2 {

    /**
     * Writes each message twice, once under its own tag and once under the backend tag with an
     * "xbox: " prefix, so the line shows up in both logs.
     */
    public static void logMessage(final String message) {
        Logger2.log("TaldeLorXbox", message);
        final String l = "xbox: ".concat(message);
        Logger2.log("TaldeLorBackend", l);
    }

    /**
     * Set from the application context in the constructor, so the streamer does not keep the
     * context object it was handed.
     */
    public final Context appContext;
    public final RemoteSession consoleInfo;
    public final XboxSession apiClient;
    public final TranslationLambda listener;
    public final StateSink stateSink;
    /**
     * Holds the retry state that handleError reads; dispose forces it to TerminalState.
     */
    public final StreamStateMachine retryPolicy;
    /**
     * totalFrames backs frameCount across all connections, while framesFor(session) counts only
     * the frames since connect registered that session.
     */
    public final FrameCounter frameStats;
    public final ActionInvoker2 errorMessages;
    public final boolean speakerEnabled;

    /**
     * A single worker thread runs the start and dispose tasks in submission order, so the dispose
     * task waits behind one that is still running.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(18));
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(19));
    /**
     * Both flags only move from false to true through compareAndSet, so start and dispose each
     * take effect once.
     */
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);

    /**
     * deleteSession clears this before it sends the DELETE request, so each id is deleted at most
     * once.
     */
    public volatile String remoteSessionId;
    public volatile PeerConnectionFactory peerFactory;
    public volatile PeerConnection peerConnection;
    public volatile VideoTrack videoTrack;
    /**
     * connect creates a new latch for each attempt. Counting it down ends connect's wait loop, and
     * dispose does this to stop a live session.
     */
    public volatile CountDownLatch stopLatch;
    /**
     * Cleared at the start of each connect and in teardown, each time under the store's own
     * monitor.
     */
    public final ReportStore pendingData = new ReportStore(7);
    public volatile ScheduledFuture frameTask;

    // حالة التشخيص/المراقبة، يُعاد تعيينها في بداية كل اتصال
    public volatile String errorMessage;
    public volatile String lastError;
    public volatile long firstFrameAt;
    public volatile long firstFrameTime;
    public volatile boolean connected;
    /**
     * Allows one SessionReport per streamer in logSessionEnd. connect does not reset it, unlike
     * the diagnostic fields above.
     */
    public final AtomicBoolean endReported = new AtomicBoolean(false);
    public volatile int attempt;
    public volatile long bytesReceived;
    public volatile long startTime;
    public volatile KeyframeRequest pictureState;
    public volatile ScheduledFuture healthTask;
    public volatile long statsTime;

    public final InstanceFactory videoCallbacks = new InstanceFactory(this, 11);

    /**
     * Maps each data-channel label to its channel. Every read, write and clear synchronizes on the
     * map itself.
     */
    public final HashMap dataChannels = new HashMap();
    /**
     * teardown uses this lock to clear frameTask, pictureState and videoTrack together.
     */
    public final Object frameTaskLock = new Object();

    /** ينتظر حتى 10 ثوانٍ نتيجة استدعاء WebRTC غير متزامن. */
    public static Object awaitResult(String label, Function1 action) throws InterruptedException, CodedException2 {
        // The action gets the holder and is expected to fill value or error and then count down
        // its latch. If that does not happen within 10 s the call fails with TIMEOUT. An error
        // string fails with SERVICE. Both messages carry the label, and a null value with no error
        // is returned unchanged.
        final ResultHolder holder = new ResultHolder();
        action.invoke(holder);
        if (!holder.latch.await(10L, TimeUnit.SECONDS)) throw new CodedException2(AuthFailureReason.TIMEOUT, "انتهت المهلة: ".concat(label), null);
        String error = holder.error;
        if (error != null) throw new CodedException2(AuthFailureReason.SERVICE, label + ": " + error, null);
        return holder.value;
    }

    public XboxStreamer(Context context, XboxAuthClient auth, RemoteSession console, TranslationLambda listener, StateSink stateSink, ActionInvoker2 errorMessages, boolean speakerEnabled) {
        this.consoleInfo = console;
        this.listener = listener;
        this.stateSink = stateSink;
        this.errorMessages = errorMessages;
        this.speakerEnabled = speakerEnabled;
        this.appContext = context.getApplicationContext();
        this.apiClient = new XboxSession(auth);
        this.retryPolicy = new StreamStateMachine();
        this.frameStats = new FrameCounter();
    }

    @Override
    public final boolean usesScreenCapture() {
        return false;
    }

    @Override
    public final long frameCount() {
        // This is the total across every connection of this streamer; per-connection counts come
        // from framesFor.
        return ((AtomicLong) frameStats.totalFrames).get();
    }
    
    @Override
    public final void start() {
        // Any call after the first is ignored.
        if (!started.compareAndSet(false, true)) return;
        executor.execute(new SessionWorker(this, 2));
    }

    @Override
    public final void dispose() {
        // Only the first call acts. Counting down the latch wakes connect's wait loop at its next
        // one-second poll. The final worker is queued before shutdown, which still lets queued
        // tasks run but refuses new ones.
        if (!disposed.compareAndSet(false, true)) return;
        retryPolicy.state = TerminalState.INSTANCE;
        final CountDownLatch latch = stopLatch;
        if (latch != null) latch.countDown();
        executor.execute(new SessionWorker(this, 3));
        executor.shutdown();
        scheduler.shutdown();
    }

    public final void teardown() {
        Future task;
        // Tasks are cancelled without interrupting them. The track and picture state are dropped
        // under the same lock.
        synchronized (frameTaskLock) {
            task = frameTask;
            if (task != null) task.cancel(false);
            frameTask = null;
            pictureState = null;
            videoTrack = null;
        }
        // The counter's active session is cleared only if it still points at this streamer's
        // current session, and its frame count is zeroed with it.
        SecondScreenManager s = currentSession;
        if (s != null) {
            FrameCounter counter = frameStats;
            synchronized (counter.lock) {
                if ((SecondScreenManager) counter.activeSession == s) {
                    counter.activeSession = null;
                    counter.sessionFrames = 0L;
                }
            }
        }
        currentSession = null;
        Future iceTask = iceTimeoutTask;
        if (iceTask != null) iceTask.cancel(false);
        iceTimeoutTask = null;
        connected = false;
        Future health = healthTask;
        if (health != null) health.cancel(false);
        healthTask = null;
        // Nothing queued for the old connection is kept for the next one.
        synchronized (pendingData) { ((Collection) pendingData.storage).clear(); }
        // Each channel is unregistered and disposed. Errors are caught and dropped, so one failing
        // channel does not stop the rest of teardown.
        synchronized (dataChannels) {
            for (DataChannel dc : (Collection<DataChannel>) dataChannels.values()) {
                try { dc.unregisterObserver(); dc.dispose(); } catch (Throwable e) { ResultKt.createFailure(e); }
            }
            dataChannels.clear();
        }
        // The connection is disposed after its channels, and the factory that created both is
        // disposed last. Each field is nulled even when its dispose throws.
        PeerConnection pc = peerConnection;
        if (pc != null) try { pc.dispose(); } catch (Throwable e) { ResultKt.createFailure(e); }
        peerConnection = null;
        PeerConnectionFactory pf = peerFactory;
        if (pf != null) try { pf.dispose(); } catch (Throwable e) { ResultKt.createFailure(e); }
        peerFactory = null;
        // Until connect creates a new latch, dispose finds null and has nothing to count down.
        stopLatch = null;
    }

    public SecondScreenManager currentSession;
    public volatile ScheduledFuture iceTimeoutTask;

    /**
     * connect's wait loop calls this once a second. It reads a snapshot of SessionState under that
     * object's monitor, emits events outside the lock, and emits only when the status changes. A
     * FailedStatus becomes a NO_PICTURE exception that ends connect.
     */
    public final void checkHealth(final SessionState h) throws CodedException2 {
        long now = SystemClock.elapsedRealtime();
        Object status;
        synchronized (h) {
            Long frameTime = (Long) h.lastFrameTime;
            // When no frame has arrived yet the status is stable, because connect's 30-second
            // first-frame timeout handles that case.
            if (frameTime == null) {
                status = StableStatus.INSTANCE;
            } else {
                long frameTimeValue = frameTime.longValue();
                boolean iceLocalDisc = (Long) h.iceDisconnectedAt != null;
                boolean iceFailed = h.iceFailed;
                // ICE failure ends the session however recent the last frame was.
                if (iceFailed) {
                    status = new FailedStatus("Xbox ICE bağlantısı koptu (failed)");
                } else {
                    long silentMs = now - frameTimeValue;
                    // Example: a last frame 13500 ms ago gives "13" seconds in the message and a
                    // NO_PICTURE failure.
                    if (silentMs >= 12000L) {
                        String iceInfo = iceLocalDisc ? "ICE disconnected" : "bağlantı açık görünüyor";
                        status = new FailedStatus("Xbox'tan " + (silentMs / 1000L) + " sn'dir görüntü gelmiyor (" + iceInfo + ")");
                    } else {
                        // The picture counts as degraded after 5 s without a frame, or after 1 s
                        // when ICE reports disconnected. The degraded flag makes this
                        // edge-triggered. With 6 s of silence the first call returns WarnLevel, a
                        // call at 7 s returns stable, and once a frame is 0.5 s old a single
                        // RecoveredStatus follows.
                        boolean bad = silentMs >= 5000L || (iceLocalDisc && silentMs >= 1000L);
                        if (bad && !h.degraded) {
                            h.degraded = true;
                            status = WarnLevel.INSTANCE;
                        } else if (!bad && h.degraded) {
                            h.degraded = false;
                            status = RecoveredStatus.INSTANCE;
                        } else {
                            status = StableStatus.INSTANCE;
                        }
                    }
                }
            }
        }
        
        if (status.equals(StableStatus.INSTANCE)) return;
        
        if (status.equals(WarnLevel.INSTANCE)) {
            logMessage("görüntü kesildi (5 sn kare yok ya da ICE takıldı); toparlanması bekleniyor");
            stateSink.emit(new ConnectionDisconnected(ConnectionKind.OTHER, (String) errorMessages.invoke(AuthFailureReason.NO_PICTURE)));
        } else if (status.equals(RecoveredStatus.INSTANCE)) {
            logMessage("görüntü yeniden geliyor");
            stateSink.emit(SessionConnected.INSTANCE);
        } else if (status instanceof FailedStatus) {
            FailedStatus failed = (FailedStatus) status;
            logMessage(failed.message + "; oturum yeniden kuruluyor");
            // Stored so that logSessionEnd reports this reason rather than a generic one.
            errorMessage = failed.message;
            throw new CodedException2(AuthFailureReason.NO_PICTURE, failed.message, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Blocks the calling thread for the whole session. It returns normally only when stopLatch is
     * released or the streamer is disposed, and it throws on setup failure, a missing first frame
     * or a health failure. teardown is expected to run afterwards to release what this method
     * created.
     */
    public final void connect(String sessionId) throws IOException, InterruptedException, CodedException2, JSONException {
        FrameCounter counter = frameStats;
        SecondScreenManager session;
        // A fresh SecondScreenManager is registered and its count zeroed under the counter's lock,
        // so frames from an earlier connection are never counted for this one.
        synchronized (counter.lock) {
            session = new SecondScreenManager(6);
            counter.activeSession = session;
            counter.sessionFrames = 0L;
        }
        currentSession = session;
        final SessionState health = new SessionState(0);
        
        // The video sink gets this connection's session and SessionState. checkHealth reads the
        // same SessionState object.
        EventStoreTask sink = new EventStoreTask(this, session, health, 4);
        final CountDownLatch latch = stopLatch = new CountDownLatch(1);
        
        // Per-attempt diagnostics are reset here. startTime marks the start of this attempt.
        errorMessage = null;
        lastError = null;
        firstFrameAt = 0L;
        firstFrameTime = 0L;
        connected = false;
        synchronized (pendingData) { ((Collection) pendingData.storage).clear(); }
        attempt = 0;
        bytesReceived = 0L;
        startTime = SystemClock.elapsedRealtime();
        
        // PeerConnectionFactory.initialize runs once per process. GlobalFlags, locked while it is
        // checked, records this across streamers.
        synchronized (GlobalFlags.INSTANCE) {
            if (!GlobalFlags.enabled) {
                PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions());
                GlobalFlags.enabled = true;
            }
        }
        
        JavaAudioDeviceModule adm = JavaAudioDeviceModule.builder(appContext)
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
            .setUseStereoOutput(true).createAudioDeviceModule();
        // The speaker follows the setting, and the microphone is always muted.
        adm.setSpeakerMute(!speakerEnabled);
        adm.setMicrophoneMute(true);
        PeerConnectionFactory factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(adm)
            .setVideoDecoderFactory(new DecoderFactoryAdapter(videoCallbacks))
            .setVideoEncoderFactory(new SoftwareVideoEncoderFactory())
            .createPeerConnectionFactory();
        // The local module reference is released once the factory has been built with it.
        adm.release();
        peerFactory = factory;
        
        // Both are handed to the observer and read here only after the remote answer has been
        // applied.
        final CountDownLatch gatheringDone = new CountDownLatch(1);
        final ArrayList localCands = new ArrayList();
        
        List servers = ArraysKt.asList(new PeerConnection.IceServer[]{
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun1.l.google.com:19302").createIceServer()
        });
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(servers);
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        
        PeerConnection pc = factory.createPeerConnection(config, new PeerConnectionObserver(this, health, gatheringDone, localCands, latch));
        if (pc == null) throw new CodedException2(AuthFailureReason.SERVICE, "تعذّر إنشاء اتصال WebRTC", null);
        peerConnection = pc;
        
        // Opens one ordered channel for each (label, protocol) pair in PacketEncoder.typeEntries.
        // Each channel is stored by label before its observer is registered. If any channel cannot
        // be created, connect fails.
        for (Pair2 type : (List<Pair2>) PacketEncoder.typeEntries) {
            String label = (String) type.first;
            String protocol = (String) type.second;
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = true;
            init.protocol = protocol;
            
            DataChannel dc = pc.createDataChannel(label, init);
            if (dc == null) throw new CodedException2(AuthFailureReason.SERVICE, "تعذّر فتح قناة البيانات: " + label, null);
            
            synchronized (dataChannels) {
                dataChannels.put(label, dc);
            }
            
            dc.registerObserver(new DataChannelObserver(this, label, dc, latch));
        }
        
        // Audio is send-receive and video is receive-only. The received audio track is enabled
        // only when the speaker setting is on.
        RtpTransceiver audioTrans = pc.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV));
        RtpTransceiver videoTrans = pc.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        if (audioTrans != null) {
            RtpReceiver r = audioTrans.getReceiver();
            if (r != null) {
                MediaStreamTrack t = r.track();
                if (t != null) t.setEnabled(speakerEnabled);
            }
        }

        logMessage(speakerEnabled ? "oyun sesi bu telefonda çalınır" : "oyun sesi kapalı (ayar)");
        RtpReceiver vReceiver = videoTrans != null ? videoTrans.getReceiver() : null;
        MediaStreamTrack track = vReceiver != null ? vReceiver.track() : null;
        VideoTrack videoTrack = (track instanceof VideoTrack) ? (VideoTrack) track : null;
        // A missing video receiver track is fatal, because the sink attached to it is the only way
        // frames reach the counter.
        if (videoTrack == null) throw new CodedException2(AuthFailureReason.SERVICE, "تعذّر إعداد مستقبل الصورة", null);
        videoTrack.addSink(sink);
        this.videoTrack = videoTrack;
        
        // Each SDP step goes through awaitResult, so each one waits at most 10 s and reports
        // failure under its own label.
        SessionDescription offer = (SessionDescription) awaitResult("عرض SDP", new DispatchFunction(pc, 17));
        
        // تفعيل الصوت المجسّم في Opus بجانب useinbandfec=1
        String offerSdp = offer.description;
        // Only the first occurrence of the 14-character "useinbandfec=1" is replaced. For example
        // "minptime=10;useinbandfec=1" becomes "minptime=10;useinbandfec=1; stereo=1". Without a
        // match the offer is used unchanged.
        int fecIndex = StringUtils.indexOf(offerSdp, "useinbandfec=1", 0, false, 2);
        String localSdp = fecIndex >= 0 ? StringsKt.replaceRange(offerSdp, fecIndex, 14 + fecIndex, "useinbandfec=1; stereo=1").toString() : offerSdp;
        SessionDescription localDesc = new SessionDescription(SessionDescription.Type.OFFER, localSdp);
        awaitResult("SDP المحلي", new CompositeFunction(18, pc, localDesc));
        
        logMessage("SDP gönderiliyor");
        XboxSession api = apiClient;
        // The munged offer is posted together with version ranges for the chat, control, input and
        // message channels and the chat audio format.
        String sdpPath = "/v5/sessions/home/" + sessionId + "/sdp";
        JSONObject sdpRequest = new JSONObject().put("messageType", "offer").put("sdp", localDesc.description)
            .put("configuration", new JSONObject()
                .put("chatConfiguration", new JSONObject().put("bytesPerSample", 2).put("expectedClipDurationMs", 20)
                    .put("format", new JSONObject().put("codec", "opus").put("container", "webm")).put("numChannels", 1)
                    .put("sampleFrequencyHz", 24000))
                .put("chat", new JSONObject().put("minVersion", 1).put("maxVersion", 1))
                .put("control", new JSONObject().put("minVersion", 1).put("maxVersion", 3))
                .put("input", new JSONObject().put("minVersion", 1).put("maxVersion", 8))
                .put("message", new JSONObject().put("minVersion", 1).put("maxVersion", 1)));
        JSONObject sdpResponse = JsonText.parseObject(api.post(sdpPath, sdpRequest));
        String answerSdp = sdpResponse.optString("sdp");
        // optString yields an empty string for a missing key, so an empty or missing answer is
        // rejected. The error quotes at most the first 200 characters of the response.
        if (answerSdp.length() <= 0) answerSdp = null;
        if (answerSdp == null) {
            String body = sdpResponse.toString();
            throw new CodedException2(AuthFailureReason.SERVICE, "رد SDP من Xbox فارغ: ".concat(StringUtils.take(200, body)), null);
        }
        
        awaitResult("SDP من Xbox", new CompositeFunction(19, pc, answerSdp));
        
        // The await result is ignored: after 5 s the candidates gathered so far are sent even if
        // gathering has not finished. The list is copied under its own lock so later additions by
        // the observer do not affect this snapshot.
        gatheringDone.await(5000L, TimeUnit.MILLISECONDS);
        List localCandsList;
        synchronized (localCands) { localCandsList = CollectionsKt.toList(localCands); }
        
        logMessage("ICE: " + localCandsList.size() + " yerel aday gönderiliyor");
        
        JSONObject iceRequest = new JSONObject().put("messageType", "iceCandidate");
        JSONArray localArray = new JSONArray();
        for (IceCandidateEntry local : (List<IceCandidateEntry>) localCandsList) {
            JSONObject entry = new JSONObject().put("candidate", local.candidate).put("sdpMLineIndex", local.sdpMLineIndex);
            Object mid = local.sdpMid;
            // A null sdpMid is sent as an explicit JSON null instead of being left out.
            if (mid == null) mid = JSONObject.NULL;
            localArray.put(entry.put("sdpMid", mid));
        }
        iceRequest.put("candidate", localArray);
        String iceResponse = api.post("/v5/sessions/home/" + sessionId + "/ice", iceRequest);
        JSONArray remoteArray;
        // The response has to be a JSON array. Anything else fails with SERVICE and keeps the
        // parse error as its cause.
        try {
            remoteArray = new JSONArray(iceResponse);
        } catch (Exception e) {
            throw new CodedException2(AuthFailureReason.SERVICE, "تعذّرت قراءة رد ICE من Xbox", e);
        }
        ArrayList xboxCands = new ArrayList();
        // Entries that are not objects are skipped. A missing sdpMLineIndex becomes 0 through
        // optInt, and an sdpMid that is absent or null is stored as null.
        for (int index = 0; index < remoteArray.length(); index++) {
            JSONObject item = remoteArray.optJSONObject(index);
            if (item == null) continue;
            String candidate = item.optString("candidate");
            String mid = item.optString("sdpMid");
            if (!item.has("sdpMid") || item.isNull("sdpMid")) mid = null;
            xboxCands.add(new IceCandidateEntry(item.optInt("sdpMLineIndex"), candidate, mid));
        }
        
        // لمرشحات Teredo (2001::/32) يُضاف مرشح host على عنوان IPv4 المستخرج منها
        ArrayList expandedCands = new ArrayList();
        for (IceCandidateEntry xc : (ArrayList<IceCandidateEntry>) xboxCands) {
            // The fifth space-separated field of a candidate line is its connection address. Lines
            // with fewer fields give null and are passed through unchanged.
            String ip = (String) CollectionUtils.getOrNull(4, StringUtils.split(xc.candidate, new char[]{' '}, 0, 6));
            if (ip != null && StringsKt.startsWith(ip, "2001", false)) {
                // Square brackets and any zone suffix after '%' are removed before decoding.
                String ipId = StringUtils.substringBefore(StringsKt.removeSuffix(StringsKt.removePrefix(StringsKt.trim(ip).toString(), "["), "]"), '%');
                JsonParser ipv4 = decodeIpv4(ipId);
                if (ipv4 != null) {
                    // Two host candidates, on port 9002 and on the decoded port, are queued ahead
                    // of the original candidate. The original is always kept.
                    for (Number p : (List<Number>) ArrayUtils.asList(new Integer[]{9002, ipv4.pos})) {
                        int port = p.intValue();
                        String candidate = "a=candidate:10 1 UDP 1 " + ipv4.text + " " + port + " typ host ";
                        expandedCands.add(new IceCandidateEntry(xc.sdpMLineIndex, candidate, xc.sdpMid));
                    }
                }
            }
            expandedCands.add(xc);
        }
        
        int added = 0;
        // Each line is trimmed, loses an "a=" prefix and has to start with "candidate:". A null
        // mid is passed as an empty string. Only candidates that addIceCandidate accepts are
        // counted.
        for (IceCandidateEntry xc : (ArrayList<IceCandidateEntry>) expandedCands) {
            String candStr = StringsKt.trim(xc.candidate).toString();
            String candAttr = StringsKt.removePrefix(candStr, "a=");
            if (!StringsKt.startsWith(candAttr, "candidate:", false)) continue;
            
            String mid = xc.sdpMid != null ? xc.sdpMid : "";
            if (pc.addIceCandidate(new IceCandidate(mid, xc.sdpMLineIndex, candAttr))) {
                added++;
            }
        }
        logMessage("ICE: Xbox'tan " + expandedCands.size() + " aday, " + added + " eklendi");
        
        // The 30-second first-frame clock starts here, after candidates are applied, not at
        // startTime. Each one-second tick either exits on the latch or checks the first frame and
        // then the health state, and both checks may throw.
        long startWait = SystemClock.elapsedRealtime();
        boolean signaled;
        while (!disposed.get()) {
            signaled = latch.await(1L, TimeUnit.SECONDS);
            if (signaled) break;
            if (frameStats.framesFor(session) == 0L && SystemClock.elapsedRealtime() - startWait > 30000L) {
                errorMessage = "لم تصل صورة من Xbox خلال 30 ثانية";
                throw new CodedException2(AuthFailureReason.NO_FIRST_FRAME, errorMessage, null);
            }
            checkHealth(health);
        }
    }

    // عنوان IPv4 ومنفذ العميل مخزّنان معكوسَي البتات في آخر مجموعات عنوان Teredo
    private static JsonParser decodeIpv4(String address) {
        // Returns null for anything that is not a full eight-group address under 2001:0. Without
        // "::" exactly eight groups are needed. With "::" the head and tail may total at most
        // seven, and the gap is filled with zeros. For example "2001:0:a:b::c:d" has four head
        // groups and two tail groups, so it gains two zero groups.
        if (address.length() == 0) return null;
        int colons = 0;
        for (int i = 0; i < address.length(); i++) {
            if (address.charAt(i) == ':') colons++;
        }
        if (colons < 2) return null;
        List parts = StringUtils.split(address, new String[]{"::"}, 0, 6);
        if (parts.size() > 2) return null;
        List head = HexGroups.parse((String) parts.get(0));
        if (head == null) return null;
        List tail;
        if (parts.size() == 2) {
            tail = HexGroups.parse((String) parts.get(1));
            if (tail == null) return null;
        } else {
            tail = EmptyList.INSTANCE;
        }
        int missing = 8 - head.size() - tail.size();
        if (parts.size() == 1 && missing != 0) return null;
        if (parts.size() == 2 && missing < 1) return null;
        if (missing < 0) missing = 0;
        ArrayList zeros = new ArrayList(missing);
        for (int i = 0; i < missing; i++) zeros.add(Integer.valueOf(0));
        int[] groups = CollectionsKt.toIntArray(CollectionsKt.plus(CollectionsKt.plus((Collection) head, zeros), (Iterable) tail));
        // Only the Teredo prefix 2001:0::/32 carries an embedded IPv4 address and port.
        if (groups[0] != 0x2001 || groups[1] != 0) return null;
        // The port group is stored inverted. Example: 0xF227 inverts to 0x0DD8, which is port
        // 3544.
        int port = ~groups[5] & 0xffff;
        // The last two groups form one 32-bit word, which is then inverted. Example: 0xFEFF and
        // 0xFFFE give 0xFEFFFFFE, which inverts to 0x01000001. OctetFormatter gets this word with
        // each of the shifts 24, 16, 8 and 0, and the pieces are joined with dots.
        int client = ~(groups[7] | groups[6] << 16);
        String text = CollectionUtils.joinToString((Iterable) ArraysKt.asList(new Integer[]{24, 16, 8, 0}), ".", null, null,
                new OctetFormatter(client, 0), 30);
        return new JsonParser(text, port);
    }

    /**
     * lastError is recorded even after dispose, so logSessionEnd can still report it, but nothing
     * is emitted once the streamer is disposed.
     */
    public final void handleError(AuthFailureReason kind, String technicalDetail) {
        lastError = kind + ": " + technicalDetail;
        if (disposed.get()) return;
        logMessage("kopma (" + kind + "): " + technicalDetail);
        if (kind == AuthFailureReason.NO_FIRST_FRAME) {
            logMessage("Xbox görüntü göndermedi: bağlantı kuruldu ama tek kare gelmedi. Xbox'ta Ayarlar › Cihazlar ve bağlantılar › Uzak özellikler açık mı, Xbox kablolu mu? Tanı satırlarında video bayt 0 ise Xbox hiç görüntü kodlamıyor");
        }
        // When the state is not a FailedState, or the failure is retryable, a generic disconnect
        // is emitted. The attempt count is 1-based: attempt 2 reads the second backoff delay, and
        // a value such as 4000 ms is logged as 4 seconds.
        WidgetHelpers current = retryPolicy.state;
        FailedState state = current instanceof FailedState ? (FailedState) current : null;
        if (state == null || state.retryable) {
            if (state != null) {
                int attemptCount = state.attempt;
                int maxAttempts = retryPolicy.backoffDelaysMs.size();
                long delayMs = ((Number) retryPolicy.backoffDelaysMs.get(state.attempt - 1)).longValue();
                logMessage("yeniden deneme " + attemptCount + "/" + maxAttempts + ": " + (delayMs / 1000) + " sn sonra");
            }
            stateSink.emit(new ConnectionDisconnected(ConnectionKind.OTHER, (String) errorMessages.invoke(kind)));
            return;
        }
        // Non-retryable reasons listed in RETRY_EXEMPT_REASONS still get the generic message and
        // skip the stop classification below.
        if (StreamStateMachine.RETRY_EXEMPT_REASONS.contains(kind)) {
            stateSink.emit(new ConnectionDisconnected(ConnectionKind.OTHER, (String) errorMessages.invoke(kind)));
            return;
        }
        logMessage("yeniden denenmiyor, yayın durdu");
        String detail = technicalDetail == null ? "" : technicalDetail;
        String typeName;
        // Precedence runs as follows: NO_FIRST_FRAME first, then the BUSY kind or busy-like text,
        // then unavailability text, and OTHER otherwise. The substring checks ignore case.
        if (kind == AuthFailureReason.NO_FIRST_FRAME) {
            typeName = StopCause.NO_PICTURE.name();
        } else if (kind == AuthFailureReason.BUSY || StringsKt.contains(detail, "InUse", true) || StringsKt.contains(detail, "Busy", true) || StringsKt.contains(detail, "AlreadyStreaming", true)) {
            typeName = StopCause.BUSY.name();
        } else {
            typeName = (StringsKt.contains(detail, "Offline", true) || StringsKt.contains(detail, "NotFound", true) || StringsKt.contains(detail, "Unavailable", true) || StringsKt.contains(detail, "PowerOff", true) || StringsKt.contains(detail, "StreamingDisabled", true))
                ? StopCause.CONSOLE_UNAVAILABLE.name() : StopCause.OTHER.name();
        }
        // The message is chosen by ordinal, so these branches depend on the declaration order of
        // StopCause.
        int ordinal = StopCause.valueOf(typeName).ordinal();
        String message;
        if (ordinal == 0) {
            message = appContext.getString(R.string.xbox_stopped_busy);
        } else if (ordinal == 1) {
            message = appContext.getString(R.string.xbox_stopped_console);
        } else if (ordinal == 2) {
            message = appContext.getString(R.string.xbox_stopped_no_picture);
        } else if (ordinal == 3) {
            Context ctx = appContext;
            int resId = R.string.xbox_connection_lost;
            String fallback = kind.name();
            String d = null;
            if (technicalDetail != null) {
                // Runs of whitespace collapse to one space. An empty or missing detail falls back
                // to the reason name.
                String trimmed = StringsKt.trim(technicalDetail).toString();
                Pattern p = Pattern.compile("\\s+");
                d = p.matcher(trimmed).replaceAll(" ");
            }
            if (d == null || d.length() == 0) d = null;
            String detailFinal = d != null ? d : fallback;
            // Example: a 150-character detail keeps its first 119 characters plus an ellipsis, for
            // 120 in all.
            if (detailFinal.length() > 120) detailFinal = StringUtils.take(119, detailFinal) + "…";
            message = ctx.getString(resId, detailFinal);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        stateSink.emit(new ConnectionDisconnected(ConnectionKind.OTHER, message));
    }
    
    /**
     * Sends nothing, without any error, when the label is unknown or the channel is not OPEN. The
     * binary flag chooses a binary or text frame.
     */
    public final void sendData(String channelName, boolean binary, byte[] payload) {
        DataChannel dc;
        synchronized (dataChannels) {
            dc = (DataChannel) dataChannels.get(channelName);
        }
        if (dc == null || dc.state() != DataChannel.State.OPEN) return;
        ByteBuffer buf = ByteBuffer.wrap(payload);
        dc.send(new DataChannel.Buffer(buf, binary));
    }
    
    /** sendData under the name the input-acknowledgement task uses. */
    public final void sendMessage(String channelName, boolean binary, byte[] payload) {
        sendData(channelName, binary, payload);
    }

    /**
     * The first argument is the channel label. The second is sent as a UTF-8 text frame.
     */
    public final void sendText(String text, String message) {
        sendData(text, false, message.getBytes(Charsets.UTF_8));
    }

    public final void deleteSession() {
        String remoteId = remoteSessionId;
        if (remoteId == null) return;
        remoteSessionId = null;
        try {
            // Errors from the DELETE request are ignored, and the id stays cleared either way.
            XboxSession.sendRequest(apiClient, "/v5/sessions/home/".concat(remoteId), "DELETE", 4);
        } catch (Exception e) {
            // حذف الجلسة على الخادم اختياري؛ يُتجاهل الفشل
        }
    }

    /**
     * Builds a one-line summary for the current connection: frames counted for its session, the
     * bytesReceived counter, and the seconds since the first frame or a placeholder. The reason
     * shown is errorMessage first, then lastError, then a default. Without a current session
     * nothing is logged.
     */
    public final void logSessionEnd() {
        SecondScreenManager s = currentSession;
        if (s == null) return;
        long frames = frameStats.framesFor(s);
        long now = SystemClock.elapsedRealtime();
        String playback = firstFrameAt > 0L ? ((now - firstFrameAt) / 1000) + " sn" : "ilk kare yok";
        String endReason = errorMessage != null ? errorMessage : lastError != null ? lastError : "durduruldu";
        String msg = "bağlantı bitti: " + endReason + "; kare " + frames + ", onay " + bytesReceived + ", ilk kareden sonra " + playback;
        logMessage(msg);
        // A SessionReport is created at most once per streamer, and never after dispose.
        if (!disposed.get() && endReported.compareAndSet(false, true)) {
            new SessionReport(msg);
        }
    }

    /** The frame-task lock under the name the data-channel and frame tasks use. */
    public final Object lock = frameTaskLock;
}
