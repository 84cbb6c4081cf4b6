/*
 * Launches a companion app on the configured TV and keeps it open, picking a transport by
 * DeviceType: the debug bridge (AdbClient) for ANDROID_TV, or a TLS websocket to the TV's control
 * channel for the others. launchApp does one full launch attempt; keepSamsungAppOpen calls it
 * again after wake signals or timeouts, while keepLgAppInFront holds its own LgSession and
 * relaunches when the input changes. tryLaunch and logLaunchStatus each act at most once per
 * AtomicBoolean and close the given socket, and the build methods produce the JSON messages sent
 * over these sockets. localHttpUrl derives the server address the TV app is given.
 */
package app.core;

import kotlin.ranges.IntRange;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref;
import kotlin.collections.IntIterator;
import kotlin.io.CloseableKt;
public final class TvLauncher {
    /**
     * One shared launch flag; active refers to the same AtomicBoolean, so a change under either
     * name is seen under both.
     */
    public static final AtomicBoolean launchPending = new AtomicBoolean(false);
    /** The launch flag under the name SocketListener reads. */
    public static final AtomicBoolean active = launchPending;

    /**
     * Sends the launch command once (if still armed) and closes the socket.
     * Apps reported as not installed are not launched.
     */
    public static final void tryLaunch(AtomicBoolean armed, ResultBox launched, TvDevice device, String server,
            String key, TvWebSocket socket, InstalledAppInfo installed) throws JSONException {
        // getAndSet(false) lets only the first caller per armed flag proceed, so concurrent
        // callbacks cannot send two launches; later callers see false and do nothing.
        if (armed.getAndSet(false)) {
            String actionType;
            // A reply saying the app is not found suppresses the launch, while no reply at all
            // (installed null) still launches.
            if (installed != null && !installed.found) {
                actionType = null;
            } else {
                Integer appType;
                if (installed != null) {
                    appType = installed.appType;
                } else {
                    appType = null;
                }
                // app_type 4 selects NATIVE_LAUNCH, and any other or missing value selects
                // DEEP_LINK; e.g. InstalledAppInfo(true, 4) gives NATIVE_LAUNCH and
                // InstalledAppInfo(true, null) gives DEEP_LINK.
                if (appType == null || appType.intValue() != 4) {
                    actionType = "DEEP_LINK";
                } else {
                    actionType = "NATIVE_LAUNCH";
                }
            }
            if (actionType != null) {
                // launched.value keeps the result of send, which launchApp reads from its
                // ResultBox after the socket wait ends.
                launched.value = socket.send(buildLaunchMessage(device.brand, server, key, actionType));
            }
            // 1000 is the WebSocket normal-closure code; the socket is closed whether or not a
            // launch message was sent.
            socket.close(1000, null);
        }
    }

    public static final void logLaunchStatus(AtomicBoolean armed, TvDevice device, TvWebSocket socket,
            InstalledAppInfo installed) {
        // Follows the same one-shot rule as tryLaunch: only the first caller per flag logs and
        // closes the socket.
        if (armed.getAndSet(false)) {
            String host = device.host;
            String suffix;
            String message;
            // The message covers three cases: no installed-app reply, the app found (with its
            // app_type, or ? when absent), or the app not found.
            if (installed == null) {
                suffix = ": kurulu uygulama listesi yan\u0131ts\u0131z; uygulama daha \u00f6nce ba\u011fland\u0131\u011f\u0131 i\u00e7in do\u011frudan a\u00e7\u0131ld\u0131.";
                message = StringConcat.concat("Samsung ", host, suffix);
            } else if (installed.found) {
                Object appType = installed.appType;
                message = "Samsung " + host + ": kurulu uygulama listesinde TaldeLor var (app_type "
                        + String.valueOf(appType == null ? "?" : appType) + ").";
            } else {
                suffix = ": kurulu uygulama listesinde TaldeLor YOK ama uygulama daha \u00f6nce ba\u011fland\u0131/kuruldu; do\u011frudan a\u00e7\u0131ld\u0131.";
                message = StringConcat.concat("Samsung ", host, suffix);
            }
            Log.i("TaldeLorTvLaunch", message);
            socket.close(1000, null);
        }
    }

    /**
     * Keeps an LG session open and brings the TV app back to the front when the
     * TV's input changes or a wake signal arrives; reconnects when the session fails.
     */
    public static void keepLgAppInFront(TvSettings settings, int port, String key, Clock targetInput,
            LogSink log, StatusSink status, ActiveCheck isActive) throws InterruptedException,
            UnknownHostException {
        TvDevice device = settings.currentTv();
        if (device == null) {
            return;
        }
        // Returns at once unless a TV is configured, it is DeviceType.LG, isActive holds, and its
        // host resolves to a local address.
        if (device.brand == DeviceType.LG && (Boolean) isActive.get()) {
            InetAddress address = InetAddress.getByName(device.host);
            if (!Networks.isLocal(address)) {
                return;
            }
            LgConnector connector = new LgConnector(address, port, settings, device, key);
            boolean firstConnection = true;
            // The detector reads its clock to space out input checks, and its two histories start
            // empty on every call.
            TimeSource clock = new TimeSource(21);
            InputChangeDetector detector = new InputChangeDetector();
            detector.clock = clock;
            detector.primaryHistory = new HistoryBuffer();
            detector.secondaryHistory = new HistoryBuffer();
            // The outer loop repeats only through continue reconnect, after a wake-triggered
            // launch fails; every other path returns once the inner loop ends or rethrows.
            reconnect: while (true) {
                LgSession session = null;
                try {
                    while ((Boolean) isActive.get()) {
                        if (session == null) {
                            try {
                                // A connect that throws is treated like a null session:
                                // UNREACHABLE is reported and the connect is retried after 5 s.
                                session = (LgSession) connector.get();
                            } catch (Exception e) {
                                session = null;
                            }
                            if (session == null) {
                                status.accept(TvOpenProblem.UNREACHABLE);
                                Thread.sleep(5000L);
                                continue;
                            }
                            // A successful connection clears any reported problem.
                            status.accept(null);
                            // The first connection launches only if a wake signal is pending,
                            // consuming it; every reconnection launches unconditionally, and
                            // because || short-circuits, a pending wake flag is then left set and
                            // causes one more launch on the next pass.
                            if (!firstConnection || TvWakeSignal.triggered.getAndSet(false)) {
                                try {
                                    session.launchApp();
                                } catch (Exception e) {
                                    // A failed launch drops the session, so the next pass
                                    // reconnects through the connector.
                                    session.close();
                                    session = null;
                                }
                            }
                            // After a connection the loop waits 1 s before its first input check.
                            Thread.sleep(1000L);
                            firstConnection = false;
                            continue;
                        }
                        if (TvWakeSignal.triggered.getAndSet(false)) {
                            try {
                                session.launchApp();
                            } catch (Exception e) {
                                session.close();
                                continue reconnect;
                            }
                        }
                        // lastAction is null until a change has been acted on, so the first check
                        // always runs; e.g. lastAction 10000 with the clock at 11500 gives 1500 <
                        // 2000, so the input is not read on that pass.
                        Long lastAction = (Long) detector.lastAction;
                        // Input checks are skipped for 2 s after the last detected change.
                        if (lastAction == null
                                || ((Number) ((Clock) detector.clock).get()).longValue() - lastAction.longValue() >= 2000L) {
                            try {
                                String input = session.currentInput();
                                // Only an InputAction.LAUNCH verdict for the current input against
                                // the target brings the app forward; errors while reading or
                                // launching drop the session so the next pass reconnects.
                                if (detector.evaluate(input, (Integer) targetInput.get()) == InputAction.LAUNCH) {
                                    log.accept("LG: TV " + input + " giri\u015fine ge\u00e7ti; TaldeLor TV \u00f6ne getiriliyor.");
                                    session.launchApp();
                                }
                            } catch (Exception e) {
                                session.close();
                                session = null;
                            }
                        }
                        // With a live session, input is polled about once per second.
                        Thread.sleep(1000L);
                    }
                } catch (Throwable e) {
                    // Any escaping error closes the session before being rethrown, so no
                    // connection outlives the call.
                    if (session != null) {
                        session.close();
                    }
                    throw e;
                }
                if (session != null) {
                    session.close();
                }
                return;
            }
        }
    }

    public static void keepSamsungAppOpen(TvSettings settings, int port, String key, Clock connected,
            LogSink log, StatusSink status, Clock devConnectionOpen, StatusState currentStatus,
            ActiveCheck isActive) throws UnsupportedEncodingException, InterruptedException, SocketException,
            UnknownHostException, KeyManagementException, NoSuchAlgorithmException {
        TvDevice device = settings.currentTv();
        // Does nothing unless the configured TV is DeviceType.SAMSUNG; with no device the brand is
        // null and the check fails.
        if ((device != null ? device.brand : null) == DeviceType.SAMSUNG) {
            while ((Boolean) isActive.get()) {
                // Each cycle waits up to 15 s for a wake signal; without one it reports NOT_OPENED
                // only when the app is not connected and no status is shown, then waits up to
                // another 15 s whatever that second wait returns.
                boolean triggered = TvWakeSignal.awaitTrigger(15000L);
                TvOpenProblem notOpened = TvOpenProblem.NOT_OPENED;
                if (!triggered) {
                    if ((Boolean) isActive.get() && !(Boolean) connected.get() && currentStatus.get() == null) {
                        status.accept(notOpened);
                    }
                    TvWakeSignal.awaitTrigger(15000L);
                }
                // A launch is attempted only while active and not connected; wasNotOpened records
                // whether NOT_OPENED was the shown status before this attempt and travels with
                // status in the CallbackWrapper. The null adbKeyFile is never used on the SAMSUNG
                // path.
                if ((Boolean) isActive.get() && !(Boolean) connected.get()) {
                    boolean wasNotOpened = currentStatus.get() == notOpened;
                    launchApp(settings, port, key, null, connected, log, new CallbackWrapper(4, status, wasNotOpened),
                            devConnectionOpen, isActive);
                }
            }
        }
    }

    /**
     * Opens the TV app: over the debug bridge on Android TV, otherwise over the TV's
     * websocket control channel, reporting the outcome through onOpenResult.
     */
    public static void launchApp(TvSettings settings, int port, String key, File adbKeyFile, Clock connected,
            Sink log, Sink onOpenResult, Clock devConnectionOpen, Clock isActive)
            throws UnsupportedEncodingException, InterruptedException, SocketException, UnknownHostException,
            KeyManagementException, NoSuchAlgorithmException {
        try {
            TvDevice device = settings.currentTv();
            if (device == null) {
                return;
            }
            if (!(Boolean) isActive.get()) {
                return;
            }
            // Only a TV whose host resolves to a local address is contacted.
            InetAddress address = InetAddress.getByName(device.host);
            if (!Networks.isLocal(address)) {
                return;
            }
            // server is the address handed to the TV app; without a local address for the route,
            // nothing is launched.
            String server = localHttpUrl(address, port);
            if (server == null) {
                return;
            }
            DeviceType brand = device.brand;
            if (brand == DeviceType.ANDROID_TV) {
                if (adbKeyFile == null) {
                    return;
                }
                AdbClient adb = new AdbClient(adbKeyFile, 2);
                LaunchThrottle throttle = new LaunchThrottle();
                // A port of 0 or less falls back to 5555, e.g. port 0 gives adbPort 5555 while
                // port 5556 stays 5556.
                int configuredPort = device.port;
                Integer portOrNull = configuredPort;
                if (configuredPort <= 0) {
                    portOrNull = null;
                }
                int adbPort = portOrNull != null ? portOrNull.intValue() : 5555;
                // The server URL is only embedded when it needs no JSON escaping.
                String payload = null;
                // A URL with any double quote, backslash or control character leaves payload null,
                // so adb.launch is called without the server object; an empty server also leaves
                // it null.
                if (server.length() != 0) {
                    boolean safe = true;
                    for (int index = 0; index < server.length(); index++) {
                        char charAt = server.charAt(index);
                        if (charAt == '"' || charAt == '\\' || charAt < ' ') {
                            safe = false;
                            break;
                        }
                    }
                    if (safe) {
                        payload = StringConcat.concat("{\"server\":\"", server, "\"}");
                    }
                }
                String lastResult = null;
                while ((Boolean) isActive.get()) {
                    boolean isConnected = (Boolean) connected.get();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    attempt: {
                        // All throttle fields are read and written under its lock. A pass skips
                        // launching once a connection has been seen, once maxAttempts is reached,
                        // or when less than minInterval has passed since lastAttempt; it then only
                        // waits for a wake signal.
                        synchronized (throttle) {
                            if (isConnected) {
                                throttle.connected = true;
                                break attempt;
                            }
                            if (throttle.connected || throttle.attempts >= throttle.maxAttempts) {
                                break attempt;
                            }
                            Number lastAttempt = throttle.lastAttempt;
                            if (lastAttempt != null && elapsedRealtime - lastAttempt.longValue() < throttle.minInterval) {
                                break attempt;
                            }
                            // The attempt is recorded before launching, so failed launches also
                            // count toward maxAttempts.
                            throttle.lastAttempt = elapsedRealtime;
                            throttle.attempts++;
                        }
                        String result;
                        try {
                            String reply = (String) adb.launch(device.host, adbPort, payload);
                            if (!Objects.equals(reply, "zaten a\u00e7\u0131k")) {
                                synchronized (throttle) {}
                            }
                            // A reply from the launch clears the problem status.
                            onOpenResult.accept(null);
                            result = "a\u00e7\u0131ld\u0131: " + reply;
                        } catch (Exception e) {
                            AdbException adbError;
                            if (e instanceof AdbException) {
                                adbError = (AdbException) e;
                            } else {
                                adbError = null;
                            }
                            AdbFailure failure;
                            if (adbError != null) {
                                failure = adbError.kind;
                            } else {
                                failure = null;
                            }
                            int failureKind;
                            if (failure == null) {
                                failureKind = -1;
                            } else {
                                // The failure kind is mapped through OpenStatusMappings; kinds 1
                                // and 2 report DEBUG_NOT_APPROVED, and every other kind, including
                                // -1 for errors that are not AdbException, reports DEBUG_OFF.
                                failureKind = OpenStatusMappings.FAILURE_KIND[failure.ordinal()];
                            }
                            onOpenResult.accept(failureKind != 1 && failureKind != 2 ? TvOpenProblem.DEBUG_OFF
                                    : TvOpenProblem.DEBUG_NOT_APPROVED);
                            String message = e.getMessage();
                            if (message == null) {
                                message = e.getClass().getSimpleName();
                            }
                            result = "a\u00e7\u0131lamad\u0131: ".concat(message);
                        }
                        // An outcome is logged only when it differs from the previous one, so a
                        // repeated identical failure is logged once in a row.
                        if (!Objects.equals(result, lastResult)) {
                            log.accept("Android TV (" + device.host + ":" + adbPort + ") telefonun adresiyle " + result);
                        }
                        lastResult = result;
                    }
                    // A wake signal within 5 s resets the throttle, so launching resumes even
                    // after maxAttempts was reached or a connection was seen.
                    if (TvWakeSignal.awaitTrigger(5000L)) {
                        synchronized (throttle) {
                            throttle.attempts = 0;
                            throttle.connected = false;
                            throttle.lastAttempt = null;
                        }
                    }
                }
                return;
            }
            // For DeviceType.SAMSUNG, an already open developer connection counts as opened, and
            // the websocket is skipped.
            if (brand == DeviceType.SAMSUNG && devConnectionOpen != null && (Boolean) devConnectionOpen.get()) {
                log.accept("Samsung (" + device.host
                        + ") TV uygulamas\u0131 geli\u015ftirici ba\u011flant\u0131s\u0131yla a\u00e7\u0131ld\u0131");
                onOpenResult.accept(null);
                return;
            }
            // The trust manager is built from the certificate stored under certificateKey and from
            // seenCertificate, which is later handed to the listener together with certificateKey.
            PinningTrustManager[] trustManagers = new PinningTrustManager[1];
            DeviceType deviceBrand = device.brand;
            String host = device.host;
            // Secrets are keyed per brand and host: keyPrefix itself stores the token and
            // keyPrefix plus .certificate stores the certificate.
            String keyPrefix = "tv.control." + deviceBrand + "." + host;
            String certificateKey = StringConcat.concat(keyPrefix, ".certificate");
            String storedCertificate = ((SecretStore) settings.secrets).read(certificateKey);
            ObjectBox seenCertificate = new ObjectBox();
            PinningTrustManager trustManager = trustManagers[0] = new PinningTrustManager(storedCertificate, seenCertificate);
            SSLContext instance = SSLContext.getInstance("TLS");
            instance.init(null, (TrustManager[]) trustManagers, null);
            HttpClientBuilder builder = new HttpClientBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeoutMillis = TimeChecks.toMillis(5L, unit);
            builder.readTimeoutMillis = TimeChecks.toMillis(60L, unit);
            TranslatorWrapper dns = new TranslatorWrapper(21, device, address);
            // Changing dns or hostnameVerifier clears routeDatabase, so routes cached under the
            // old settings are not reused.
            if (!dns.equals(builder.dns)) {
                builder.routeDatabase = null;
            }
            builder.dns = dns;
            SSLSocketFactory socketFactory = instance.getSocketFactory();
            builder.sslSocketFactory(socketFactory, trustManager);
            HostMatcher hostnameVerifier = new HostMatcher(device, 1);
            if (!hostnameVerifier.equals(builder.hostnameVerifier)) {
                builder.routeDatabase = null;
            }
            builder.hostnameVerifier = hostnameVerifier;
            HttpClient client = new HttpClient(builder);
            String token = ((SecretStore) settings.secrets).read(keyPrefix);
            String hostPart;
            // IPv6 literals contain ':' and must be wrapped in brackets inside a URL.
            if (StringUtils.contains(device.host, ':')) {
                hostPart = StringConcat.concat("[", device.host, "]");
            } else {
                hostPart = device.host;
            }
            List urls;
            // DeviceType.LG tries wss on port 3001 first and then plain ws on 3000; other brands
            // get a single wss URL on port 8002, with the stored token appended as a URL-encoded
            // token parameter when one exists.
            if (device.brand == DeviceType.LG) {
                urls = CollectionsKt.listOf(new String[]{StringConcat.concat("wss://", hostPart, ":3001"),
                        StringConcat.concat("ws://", hostPart, ":3000")});
            } else {
                String tokenParam;
                if (token == null
                        || (tokenParam = StringConcat.concat("&token=", URLEncoder.encode(token, "UTF-8"))) == null) {
                    tokenParam = "";
                }
                urls = CollectionsKt.listOf("wss://" + hostPart + ":8002/api/v2/channels/samsung.remote.control?name=Q291Y2hTdWJz"
                        + tokenParam);
            }
            try {
                Iterator iterator = urls.iterator();
                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    if (!(Boolean) isActive.get()) {
                        return;
                    }
                    // Each URL gets a fresh latch, result boxes and flags; the latch goes to the
                    // listener and is waited on for at most 60 s.
                    CountDownLatch latch = new CountDownLatch(1);
                    ResultBox launched = new ResultBox();
                    ResultBox paired = new ResultBox();
                    AtomicBoolean launchArmed = new AtomicBoolean(false);
                    String seenHost = ((SharedPreferences) settings.prefs).getString("tvApp.samsungSeenHost", null);
                    // A Samsung TV counts as linked before when it has a token or was seen at this host.
                    boolean linkedBefore;
                    if (device.brand == DeviceType.SAMSUNG) {
                        String savedToken = device.token;
                        // E.g. a device token gives true, no token with seenHost equal to
                        // device.host gives true, and a missing, empty or different seenHost gives
                        // false.
                        if (savedToken == null || savedToken.length() == 0) {
                            if (seenHost == null) {
                                linkedBefore = false;
                            } else if (seenHost.length() == 0) {
                                linkedBefore = false;
                            } else if (!seenHost.equals(device.host)) {
                                linkedBefore = false;
                            } else {
                                linkedBefore = true;
                            }
                        } else {
                            linkedBefore = true;
                        }
                    } else {
                        linkedBefore = false;
                    }
                    AtomicBoolean reportArmed = new AtomicBoolean(false);
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url(url);
                    ClientRequest request = requestBuilder.build();
                    LaunchSocketListener listener = new LaunchSocketListener(isActive, latch, device, token,
                            launchArmed, reportArmed, launched, settings, keyPrefix, seenCertificate, linkedBefore,
                            paired, server, key, certificateKey);
                    TvWebSocket socket = client.newWebSocket(request, listener);
                    try {
                        latch.await(60L, TimeUnit.SECONDS);
                    } finally {
                        // The socket is closed and its call cancelled even when the wait is
                        // interrupted.
                        socket.close(1000, null);
                        SocketCall call = socket.call;
                        call.cancel();
                    }
                    boolean launchedOk = launched.value;
                    // With neither launch nor pairing and no stored certificate, the next URL is
                    // tried; with a stored certificate that outcome is final and reported as
                    // UNREACHABLE, while launch or pairing clears the status.
                    if (!launchedOk && !paired.value && storedCertificate == null) {
                        continue;
                    }
                    TvOpenProblem openStatus;
                    if (!launchedOk && !paired.value) {
                        openStatus = TvOpenProblem.UNREACHABLE;
                    } else {
                        openStatus = null;
                    }
                    onOpenResult.accept(openStatus);
                    return;
                }
                // Reached only when every URL was passed over without a result; UNREACHABLE is
                // reported unless the caller has gone inactive.
                if ((Boolean) isActive.get()) {
                    onOpenResult.accept(TvOpenProblem.UNREACHABLE);
                }
            } finally {
                ((ThreadPoolExecutor) client.dispatcher.executorService()).shutdown();
                // The client's executor is shut down and its pooled connections evicted however
                // the URL loop ends.
                client.connectionPool.evictAll();
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so checked exceptions reach the caller in their
            // original type; this throw is never executed.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Both formats carry server and key in one params object: for DeviceType.LG it becomes the
     * params of a launch request payload, and for other brands it is serialized into the metaTag
     * of an ms.channel.emit event with the given action_type.
     */
    public static String buildLaunchMessage(DeviceType brand, String server, String key, String actionType)
            throws JSONException {
        JSONObject params = new JSONObject().put("server", server).put("key", key);
        String message;
        if (brand == DeviceType.LG) {
            message = new JSONObject().put("type", "request").put("id", "launch_1")
                    .put("uri", "ssap://system.launcher/launch")
                    .put("payload", new JSONObject().put("id", "com.taldelor.tv").put("params", params)).toString();
        } else {
            message = new JSONObject().put("method", "ms.channel.emit")
                    .put("params",
                    new JSONObject().put("event", "ed.apps.launch").put("to", "host")
                    .put("data",
                    new JSONObject().put("appId", "TaldeLorT.TaldeLor").put("action_type", actionType)
                    .put("metaTag", params.toString()))).toString();
        }
        return message;
    }

    /**
     * The first message on a freshly opened LG socket (SocketListener): the register request, with the
     * channel's pairing key as client-key.
     */
    public static String openMessage(String pairingKey) {
        // Delegates to buildRegisterMessage, so both names produce the same message.
        return buildRegisterMessage(pairingKey);
    }

    public static String buildRegisterMessage(String pairingKey) {
        try {
            JSONObject payload = new JSONObject().put("forcePairing", false).put("pairingType", "PROMPT")
                    .put("manifest",
                    new JSONObject().put("manifestVersion", 1).put("appVersion", "1.0")
                    .put("permissions",
                    new JSONArray((Collection) CollectionsKt.listOf(new String[]{"LAUNCH", "LAUNCH_WEBAPP", "APP_TO_APP",
                    "READ_RUNNING_APPS", "READ_INSTALLED_APPS"}))));
            // client-key is included only for a non-empty pairing key, so a null or empty key
            // sends a register request without one.
            if (pairingKey != null && pairingKey.length() != 0) {
                payload.put("client-key", pairingKey);
            }
            return new JSONObject().put("type", "register").put("id", "register_0").put("payload", payload)
                    .toString();
        } catch (Throwable thrown) {
            // A JSONException is rethrown unchecked, keeping the signature free of throws clauses.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns null unless the message parses as an ed.installedApp.get event carrying a data.data
     * array; otherwise it returns found true with app_type (null when absent) for the first entry
     * whose appId matches, or found false.
     */
    public static InstalledAppInfo parseInstalledApp(String json) {
        InstalledAppInfo result = null;
        try {
            JSONObject root = new JSONObject(json);
            JSONObject data = root.optJSONObject("data");
            JSONArray apps;
            if (data != null) {
                apps = data.optJSONArray("data");
            } else {
                apps = null;
            }
            if (Objects.equals(root.optString("event"), "ed.installedApp.get") && apps != null) {
                IntRange indices = RangesKt.until(0, apps.length());
                ArrayList list = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    JSONObject app = apps.optJSONObject(((IntIterator) iterator).nextInt());
                    // Array entries that are not JSON objects are skipped.
                    if (app != null) {
                        list.add(app);
                    }
                }
                Iterator appIterator = list.iterator();
                Object candidate;
                // Linear search over the collected objects: the first entry with the matching
                // appId wins, and candidate becomes null when none matches.
                do {
                    if (!appIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = appIterator.next();
                } while (!Objects.equals(((JSONObject) candidate).optString("appId"), "TaldeLorT.TaldeLor"));
                JSONObject match = (JSONObject) candidate;
                return match != null
                        ? new InstalledAppInfo(true, match.has("app_type") ? Integer.valueOf(match.optInt("app_type")) : null)
                        : new InstalledAppInfo(false, null);
            }
        } catch (Exception e) {
            // Messages that cannot be parsed are not installed-app replies.
        }
        return result;
    }

    /**
     * Builds the HTTP URL of this device as seen from the TV. Connecting a UDP socket
     * sends nothing; it only selects the local address of the route to the TV.
     */
    public static String localHttpUrl(InetAddress remoteIp, int port) throws SocketException {
        // The socket is closed on both the success and the failure path.
        DatagramSocket socket = new DatagramSocket();
        String hostAddress;
        try {
            socket.connect(new InetSocketAddress(remoteIp, 9));
            hostAddress = socket.getLocalAddress().getHostAddress();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the socket and, if closing also fails, attaches that failure
                // to the original error.
                CloseableKt.closeFinally(socket, e);
            }
        }
        CloseableKt.closeFinally(socket, null);
        if (hostAddress == null) {
            return null;
        }
        return "http://" + (StringUtils.contains(hostAddress, ':') ? StringConcat.concat("[", hostAddress, "]") : hostAddress)
                + ":" + port;
    }

    /**
     * With no other constraint, Java infers T as RuntimeException at call sites, so checked
     * exceptions are thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
