package com.taldelor.mobile.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import app.core.EngineTranslators;
import app.core.TranslatorWrapper;
import app.core.AppState;
import app.core.ActionLambda;
import app.core.ActionInvoker2;
import app.core.BoundingBox;
import app.core.DataSetCache;
import app.core.LiveStatus;
import app.core.ObjectBox;
import app.core.PackMatch;
import app.core.PendingCheck;
import app.core.SessionConnected;
import app.core.ShownPair;
import app.core.TranslationCallback;
import app.core.ConnectionPhase;
import app.core.DisconnectTracker;
import app.core.ComposeUpdater;
import app.core.ComposeUtils;
import app.core.DispatchFunction5;
import app.core.EventStreamServer;
import app.core.Glossary;
import app.core.JsonLineCache;
import app.core.MlTranslator;
import app.core.LiveStatusStore;
import app.core.PackageJsonParser;
import app.core.PairingCredentials;
import app.core.FrameSignature;
import app.core.PhoneDetector;
import app.core.Pipeline;
import app.core.Preset;
import app.core.Reconnector;
import app.core.RegionProfile;
import app.core.RemoteSession;
import app.core.RemoteSession2;
import app.core.SampleFrameSource;
import app.core.SceneDetector;
import app.core.ScreenSource;
import app.core.SecondScreenManager;
import app.core.Session2;
import app.core.SettingsStore;
import app.core.StateSink;
import app.core.StreamHub;
import app.core.SubsAccess;
import app.core.TextRegionDetector;
import app.core.TranslationLambda;
import app.core.TranslatorSession;
import app.core.TvAppKeeper;
import app.core.XboxAuthClient;
import app.core.XboxLoginState;
import app.core.XboxStreamer;

import com.taldelor.mobile.remoteplay.NativeBridge;
import com.taldelor.mobile.ui.MainActivity;
import com.targamgi.app.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The live subtitle session: a foreground service that takes frames from the console, the Xbox or
 * the demo source, hands each to {@link TranslationLambda} (variant 13) and publishes the state.
 * The static half is the Kotlin companion: the second-screen helpers (SecondScreenManager) and the
 * servers, timers and threads shared with the activities.
 */
public final class TranslationService extends Service {
    public static final String ACTION_STOP = "com.taldelor.mobile.STOP";
    /** The start's extra of a demo session (the demo tile's try). */
    public static final String EXTRA_DEMO = "demo";
    public static final String CHANNEL_ID = "translation";
    public static final int NOTIFICATION_ID = 1;

    // The companion object under its three decompiled names.
    public static final SecondScreenManager Companion = new SecondScreenManager(0);
    public static final SecondScreenManager screenManager = Companion;
    public static final SecondScreenManager recentLines = Companion;

    public static volatile TranslationService instance;
    /** The server the TV and second screen read from: the service's own or the spare one. */
    public static volatile EventStreamServer activeServer;
    /** Stand-by server opened without a session (TV pairing, test subtitle); closed after 2 min. */
    public static volatile EventStreamServer spareServer;
    public static volatile Future scheduledFuture;
    public static volatile String pendingLabel;
    public static volatile Thread startThread;
    public static volatile StreamHub hub;
    public static final ScheduledExecutorService mainScheduler = Executors.newSingleThreadScheduledExecutor(daemon("TaldeLor timer"));

    public SettingsStore settings;
    public String gameTitle;
    public boolean paused;
    /**
     * A demo session (the demo tile's try): frames from SampleFrameSource, the live status says demo, its lines are
     * not recorded and its connection is neither notified nor reported.
     */
    public boolean restored;
    public volatile boolean connected;
    public volatile boolean destroyed;
    public volatile boolean stalled;
    public boolean hasLines;
    public int port = 8787;
    public long startTimeMs;
    public EventStreamServer sseServer;
    /** The TV-app keeper of the open event server; a start that replaces the server ends it. */
    Thread tvKeeper;
    public Session2 source;
    public Pipeline pipeline;
    public TranslatorSession translator;
    public Reconnector reconnector;
    public final DisconnectTracker disconnectTracker = new DisconnectTracker();
    public final TextRegionDetector tiles = new TextRegionDetector();
    public SceneDetector sceneDetector;
    public PhoneDetector phoneDetector;
    public Glossary glossary;
    public Map corrections = new LinkedHashMap();
    public final Set activeSessions = ConcurrentHashMap.newKeySet();
    public volatile FrameSignature lastSignature;
    public BoundingBox captureRegion = new BoundingBox(0.0, 1.0, 0.0, 1.0);

    public final AtomicInteger generation = new AtomicInteger();
    public final AtomicInteger sceneGeneration = new AtomicInteger();
    public final AtomicBoolean awaitingScreen = new AtomicBoolean();
    public final AtomicBoolean stopping = new AtomicBoolean();
    /** The source stopWithMessage disposed (onDestroy leaves it). */
    volatile Session2 stoppedSource;
    public final AtomicBoolean sending = new AtomicBoolean();
    public final AtomicBoolean captureRequested = new AtomicBoolean();
    public final AtomicBoolean fullCaptureRequested = new AtomicBoolean();
    public final AtomicBoolean sceneCheckRunning = new AtomicBoolean();
    public final AtomicBoolean ocrBusy = new AtomicBoolean();
    public volatile long lastSceneCheckMs;
    public volatile long lastOcrMs;
    public volatile boolean phoneReaderReady;
    public volatile boolean phoneReaderActive;
    public volatile boolean phoneVisible;
    public volatile boolean screenTextPaused;

    // Areas, each a list of Preset: built-in, the user's, queued (mission), pooled and screen-text history.
    public volatile List presetAreas = EmptyList.INSTANCE;
    public volatile List customAreas = EmptyList.INSTANCE;
    public volatile List queued = EmptyList.INSTANCE;
    public volatile List pool = EmptyList.INSTANCE;
    public volatile List history = EmptyList.INSTANCE;

    public final ExecutorService scheduler = Executors.newSingleThreadExecutor(daemon("TaldeLor session"));
    public final ExecutorService sceneExecutor = Executors.newSingleThreadExecutor(daemon("TaldeLor scene"));
    public final ExecutorService ocrExecutor = Executors.newSingleThreadExecutor(daemon("TaldeLor OCR"));
    public final ExecutorService screenTextExecutor = Executors.newSingleThreadExecutor(daemon("TaldeLor screen text"));
    public final ExecutorService translateExecutor = Executors.newSingleThreadExecutor(daemon("TaldeLor translate"));

    static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    /**
     * Whether the subscription lets the session go on: the app's own access check, asked per line.
     * SubsAccess.needsRevalidation returns the negation of its "needs" flag: true only with an
     * entitlement that is not blocked and either permanent or verified within the last day.
     */
    public static boolean isAccessAllowed2() {
        return SubsAccess.needsRevalidation();
    }

    public static void refresh() {
        SecondScreenManager.refreshDisplay();
    }

    public static String localHostAddress() {
        return SecondScreenManager.localIpAddress();
    }

    public static void stopTranslationService(Context context) {
        SecondScreenManager.stopTranslationService(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        settings = AppState.getSettings();
        startTimeMs = System.currentTimeMillis();
        // the session's pack set, as the first commit builds it; the per-line lookup and the shown lines share it
        DataSetCache packs = AppState.createPager(this);
        packState.value = packs;
        lineLookup = new TranslationCallback(this, packState, packs, 0);
        shownLines = new ActionLambda(this, null, packs, new ObjectBox(), 6);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopWithMessage(true);
            return START_NOT_STICKY;
        }
        startForeground(NOTIFICATION_ID, buildNotification());
        // Access is asked per recognised line (lookupLine), so a session starts and stops at its first line
        // when the subscription does not allow it.
        if (source == null) {
            restored = intent != null && intent.getBooleanExtra(EXTRA_DEMO, false);
            startSession();
        }
        return START_STICKY;
    }

    public Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.screen_translate), NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stop = PendingIntent.getService(this, 1, new Intent(this, TranslationService.class).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.screen_translating))
                .setContentIntent(open)
                .addAction(new Notification.Action.Builder(null, getString(R.string.stop), stop).build())
                .setOngoing(true)
                .build();
    }

    /** Publishes the starting status, opens the event server and starts the frame source. */
    public void startSession() {
        LiveStatusStore.update(new TranslationLambda(this, 3));
        loadPresets();
        // a start that found no source before leaves its server open; it is closed before a new one opens
        EventStreamServer previous = sseServer;
        if (previous != null) {
            sseServer = null;
            if (activeServer == previous) {
                activeServer = null;
            }
            EventStreamServer.stop(previous);
            Thread keeper = tvKeeper;
            if (keeper != null) {
                keeper.interrupt();
            }
        }
        // the overlay (/obs) and second-screen (/view) pages are served from the assets, as the spare server does
        EventStreamServer server = new EventStreamServer(getString(R.string.app_name), settings.getSubtitleAccessKey(),
                asset("obs-overlay.html"), asset("second-screen.html"));
        try {
            port = server.start();
            sseServer = server;
            activeServer = server;
            server.updateState(settings.getTvStyle());
            // TVs on the event stream are counted in the live status; the saved TV's app is opened and kept open
            server.connectionListener = new TranslationLambda(this, 16);
            // what the server sends (subtitles, regions, screens) goes to the live status as well, for the phone view
            server.eventListener = new DispatchFunction5(7);
            tvKeeper = TvAppKeeper.start(this, server);
        } catch (Exception e) {
            Log.w("TaldeLorService", "event server", e);
            LiveStatusStore.update(new TranslationLambda(this, 6));
        }
        startPipeline(server);
        SharedPreferences prefs = (SharedPreferences) settings.prefs;
        TranslationLambda onPhase = new TranslationLambda(this, 15);
        StateSink phases = new StateSink(phase -> {
            onPhase.invoke(phase);
            // a drop stopped the translator; the session that recovers translates again
            TranslatorSession session = translator;
            if (phase instanceof SessionConnected && session != null) {
                session.renew();
                if (stopping.get()) {
                    session.stop();
                }
            }
            return Unit.INSTANCE;
        });
        if (restored || prefs.getBoolean("demoMode", false)) {
            source = new SampleFrameSource(new TranslationLambda(this, 13), phases);
        } else if (settings.isXboxPlatform()) {
            // The Xbox stream needs a signed-in account and a chosen console; without them the status says so.
            XboxAuthClient account = XboxLoginState.client();
            RemoteSession console = settings.getXboxConsole();
            if (!account.isSignedIn() || console == null) {
                LiveStatusStore.update(new TranslationLambda(this, 0));
                return;
            }
            // Variant 10 of the invoker turns a failure reason into the message shown; the speaker plays the
            // console's sound while "xboxAudioOnDevice" (a setting, on by default) is on.
            source = new XboxStreamer(this, account, console, new TranslationLambda(this, 13), phases,
                    new ActionInvoker2(1, this, TranslationService.class, "xboxErrorMessage", "xboxErrorMessage(Lapp/core/AuthFailureReason;)Ljava/lang/String;", 0, 10),
                    prefs.getBoolean("xboxAudioOnDevice", true));
        } else {
            // The paired console, streamed through the native remote-play library.
            PairingCredentials console = settings.getConsoleWithVault();
            byte[] accountId = settings.getAccountId();
            if (console == null || accountId == null) {
                LiveStatusStore.update(new TranslationLambda(this, 1));
                return;
            }
            if (!NativeBridge.INSTANCE.getAvailable()) {
                LiveStatusStore.update(new TranslationLambda(this, 2));
                return;
            }
            // Variant 18 saves the console when it answers at a new address.
            source = new RemoteSession2(console, accountId, new TranslationLambda(this, 13), phases,
                    new TranslationLambda(this, 18), settings.getLoginPasscode());
        }
        source.start();
    }

    /**
     * Builds the reading side of the session: the scene and phone detectors, the glossary, the
     * translator session (the engine the settings choose, EngineTranslators) and the
     * pipeline that publishes translated lines to the event server.
     */
    public void startPipeline(EventStreamServer server) {
        sceneDetector = new SceneDetector();
        phoneDetector = new PhoneDetector();
        glossary = Glossary.instance;
        if (translator == null) {
            JsonLineCache cache = new JsonLineCache(new File(getFilesDir(), "translation-cache.jsonl"), 0);
            // the engine the settings choose, wrapped so that its lines get the session's line layout
            translator = new TranslatorSession("ar", settings, new TranslatorWrapper(15,
                    EngineTranslators.create(this, settings, cache, glossary, () -> gameTitle), this), null);
        }
        pipeline = new Pipeline(translator, server, lines -> {
            for (Object line : (List) lines) {
                showLine(line instanceof ShownPair ? (ShownPair) line : new ShownPair(null, String.valueOf(line), "engine", null, null, null, null, false));
            }
            return Unit.INSTANCE;
        }, System::currentTimeMillis, 2000L, null);
        phoneReaderReady = true;
    }

    /** The pack state the per-line lookup reads (the loaded data set), and the lookup itself. */
    public final ObjectBox packState = new ObjectBox();
    public volatile String lastPackSource;
    public TranslationCallback lineLookup;
    public ActionLambda shownLines;

    /**
     * The per-line step before translation: the access check (without access the session stops and null comes
     * back) and the pack lookup. Returns null when the line may not be translated, else the pack's line or the
     * text itself marked as not found in a pack.
     */
    public Object lookupLine(String text) {
        PackMatch match = (PackMatch) lineLookup.invoke(text);
        if (stopping.get() || destroyed) {
            return null;
        }
        return match != null ? match : text;
    }

    /** An asset's text, or "" when it can't be read (the server then leaves that page out). */
    public String asset(String name) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(name), StandardCharsets.UTF_8))) {
            return ComposeUpdater.readText(reader);
        } catch (IOException e) {
            return "";
        }
    }

    /** Adds a shown line to the live status (the tile, the phone view) and to the second screen's events. */
    public void showLine(ShownPair pair) {
        shownLines.invoke(pair);
        announce(pair.translation);
    }

    /** Sends a shown line to the second screen's events (a pack's line comes through PacketEventTask). */
    public void announce(String translation) {
        hasLines = true;
        EventStreamServer server = sseServer;
        if (server != null) {
            // for as long as the app's other subtitle announcements stay (8 s)
            ComposeUtils.announceText(server, translation, 8000);
        }
    }

    /**
     * Loads the areas of the current game from the settings (the area profile in use writes them there): the
     * subtitle region ("region", set by the area preset or the custom sliders) becomes the OCR capture region, the
     * extra areas that are on ("extraAreas") become the user's areas, read as their own regions; the lists are
     * replaced whole. No built-in areas are kept apart from the preset region.
     */
    public void loadPresets() {
        captureRegion = settings.getRegion();
        ArrayList areas = new ArrayList();
        for (Object item : settings.getExtraAreas()) {
            RegionProfile area = (RegionProfile) item;
            if (area.enabled) {
                areas.add(new Preset(area.id, area.name, area.region, false, null, true, false));
            }
        }
        presetAreas = EmptyList.INSTANCE;
        customAreas = areas;
        queued = EmptyList.INSTANCE;
    }

    public void captureFrame(ScreenSource frame, boolean full) {
        lastSignature = null;
        generation.incrementAndGet();
    }

    public void onPhoneVisibilityChanged() {
        resetLines();
    }

    /** Forgets what the phone reader and the scene check had seen. */
    public void resetState() {
        phoneReaderActive = false;
        phoneVisible = false;
        sceneGeneration.incrementAndGet();
        lastSignature = null;
    }

    /** Clears the screen-text history and the lines shown on the second screen. */
    public void resetLines() {
        history = EmptyList.INSTANCE;
        hasLines = false;
        EventStreamServer server = sseServer;
        if (server != null) {
            server.clear();
        }
    }

    /** Starts the screen over: the follower waits for a new screen under a new generation. */
    public void resetSession() {
        stalled = false;
        lastSignature = null;
        awaitingScreen.set(false);
        hasLines = false;
        generation.incrementAndGet();
        resetLines();
    }

    /** Sends the pending lines once, if the generation that asked is still current. */
    public void scheduleFlush(int token) {
        scheduler.execute(() -> {
            if (!(Boolean) new PendingCheck(this, token, 1).get() && !destroyed && !stopping.get()) {
                hasLines = true;
            }
        });
    }

    public void applyAccessKey(String key) {
        EventStreamServer server = sseServer;
        if (server != null) {
            server.token = key;
        }
    }

    public String describePhase(ConnectionPhase phase) {
        return String.valueOf(phase);
    }

    /** A message of the app's own exceptions, or null for the generic translation error. */
    public String errorMessage(Throwable error) {
        String message = error.getMessage();
        return message == null || message.isEmpty() ? null : message;
    }

    /** Stops the session and the service; a user stop is not reported as a failure. */
    public void stopWithMessage(boolean byUser) {
        if (!stopping.compareAndSet(false, true)) {
            return;
        }
        String message = null;
        if (!byUser) {
            Log.i("TaldeLorService", "access ended; stopping");
            message = getString(R.string.account_status_ended);
        }
        Session2 current = source;
        if (current != null) {
            stoppedSource = current;
            current.dispose();
        }
        // no line goes to the engine once the session stops (the phone's reader translates right after its lookups)
        TranslatorSession session = translator;
        if (session != null) {
            session.stop();
        }
        String notice = message;
        LiveStatusStore.update(status -> LiveStatus.copy$default((LiveStatus) status, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, notice, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -131077, 1));
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        Session2 current = source;
        source = null;
        if (current != null) {
            // a stop (stopWithMessage) disposed it already; a remote-play session takes one dispose
            if (current != stoppedSource) {
                current.dispose();
            }
            // the frame in hand finishes before the executors it feeds are shut
            Thread frames = current instanceof SampleFrameSource ? ((SampleFrameSource) current).thread : null;
            if (frames != null && frames != Thread.currentThread()) {
                try {
                    frames.join(2000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        Pipeline reading = pipeline;
        pipeline = null;
        if (reading != null) {
            reading.stop();
        }
        TranslatorSession session = translator;
        translator = null;
        if (session != null) {
            session.stop();
        }
        EventStreamServer server = sseServer;
        sseServer = null;
        if (server != null) {
            if (activeServer == server) {
                activeServer = null;
            }
            EventStreamServer.stop(server);
        }
        for (ExecutorService executor : new ExecutorService[]{scheduler, sceneExecutor, ocrExecutor, screenTextExecutor, translateExecutor}) {
            executor.shutdownNow();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
