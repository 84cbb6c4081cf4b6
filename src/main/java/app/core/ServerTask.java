/*
 * Carries many small deferred actions in one class: kind picks the branch of invoke, and context
 * and payload are cast to whatever that branch needs, so a constructor call must pass objects that
 * match its kind. Most branches update an observable state holder, forward a value to a callback,
 * or persist a preference, then return Unit. Kind 14 runs a blocking accept loop and starts a
 * daemon thread with a kind 15 task for each accepted client. That task parses one HTTP request
 * and routes it to pairing, event-stream, page, audio or hello responses through
 * EventStreamServer. Kind 12 picks a voice and translates text, kind 17 compares a key with the
 * server token, and kind 18 blocks until a sign-in result arrives.
 */
package app.core;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.WebView;

import com.taldelor.mobile.service.TranslationService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ServerTask implements Clock {
    public final Object context;
    public final Object payload;
    public final int kind;

    public ServerTask(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    // Handles one HTTP request on an accepted local socket.
    private final Object serveHttpClient() {
        // Reads the request head under a 10-second read timeout and answers 400 if no blank line
        // arrives. It then checks authorization and dispatches on method and path. An IOException
        // closes the socket and returns normally; any other throwable propagates unchecked.
        try {
            String str;
            Socket socket = (Socket) this.payload;
            EventStreamServer eventStreamServer = (EventStreamServer) this.context;
            eventStreamServer.getClass();
            try {
                socket.setKeepAlive(true);
                socket.setTcpNoDelay(true);
                socket.setSoTimeout(10000);
                InputStream inputStream = socket.getInputStream();
                Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[8192];
                String str2 = null;
                // Read until the end of the request headers, at most 64 KiB.
                while (true) {
                    // The cap is checked before each read, so the buffered head can exceed 65536
                    // bytes by up to one 8192-byte chunk. Reaching the cap or the end of stream
                    // without a blank line leaves str2 null.
                    if (byteArrayOutputStream.size() < 65536) {
                        int read = inputStream.read(bArr);
                        if (read <= 0) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                        String name = Charsets.UTF_8.name();
                        // The whole buffer is decoded again after each chunk because the
                        // blank-line terminator may span two reads.
                        String byteArrayOutputStream2 = byteArrayOutputStream.toString(name);
                        Intrinsics.checkNotNull(byteArrayOutputStream2);
                        if (StringsKt.contains(byteArrayOutputStream2, "\r\n\r\n", false)) {
                            str2 = StringUtils.substringBefore(byteArrayOutputStream2, "\r\n\r\n");
                            break;
                        }
                    } else {
                        break;
                    }
                }
                HttpRequest parseHttpRequest = str2 != null ? CommonUtilsKt.parseHttpRequest(str2) : null;
                if (parseHttpRequest == null) {
                    EventStreamServer.writeJsonResponse(eventStreamServer, socket, "400 Bad Request", null, null, 28);
                    return Unit.INSTANCE;
                }
                // A timeout of zero lets every later read on this socket block without a time
                // limit.
                socket.setSoTimeout(0);
                String str3 = eventStreamServer.token;
                // The result supplies both the HTTP status and whether the caller counts as
                // primary, which the /events branch uses.
                AuthResponse authorize = CommonUtilsKt.authorize(parseHttpRequest, str3, eventStreamServer.keepAlive);
                String str4 = parseHttpRequest.origin;
                // A cross-origin header is added only for an origin that isAppUri accepts; any
                // other or missing origin gets an empty header string.
                if (str4 != null) {
                    if (!CommonUtilsKt.isAppUri(str4)) {
                        str4 = null;
                    }
                    if (str4 != null) {
                        str = "Access-Control-Allow-Origin: " + str4 + "\r\nVary: Origin\r\n";
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                } else {
                    str = "";
                }
                int i = authorize.status;
                // A 403 is sent without the cross-origin header; any other non-200 status is sent
                // as 401 with it.
                if (i != 200) {
                    EventStreamServer.writeJsonResponse(eventStreamServer, socket, i == 403 ? "403 Forbidden" : "401 Unauthorized", null, i == 403 ? "" : str, 20);
                    return Unit.INSTANCE;
                }
                String str5 = parseHttpRequest.method;
                String path = parseHttpRequest.getPath();
                // /pair is matched before the OPTIONS check, so an OPTIONS request to /pair
                // receives 405 rather than 204.
                if (path.equals("/pair")) {
                    if (Intrinsics.areEqual(str5, "POST")) {
                        PairingInfo issue = eventStreamServer.sessionState.issue();
                        // A null result from issue() is answered with 409, and the listener is not
                        // notified.
                        if (issue == null) {
                            EventStreamServer.writeJsonResponse(eventStreamServer, socket, "409 Conflict", null, str, 20);
                            return Unit.INSTANCE;
                        }
                        Function1 function1 = eventStreamServer.listener;
                        if (function1 != null) {
                            // The listener sees the pairing info before the client receives its id
                            // and code.
                            function1.invoke(issue);
                        }
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("id", issue.id);
                        jSONObject.put("code", issue.code);
                        String jSONObject2 = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                        EventStreamServer.writeJsonResponse(eventStreamServer, socket, "200 OK", jSONObject2, str, 16);
                        return Unit.INSTANCE;
                    }
                    if (Intrinsics.areEqual(str5, "GET")) {
                        String str6;
                        // The state is computed, and the token read when approved, while holding
                        // the server lock.
                        synchronized (eventStreamServer.lock) {
                            String state;
                            if (Intrinsics.areEqual(parseHttpRequest.getQueryParameter("validate"), "1")) {
                                // Check whether the given key would still be accepted by /events.
                                String queryParameter = parseHttpRequest.getQueryParameter("k");
                                if (queryParameter == null) {
                                    queryParameter = "";
                                }
                                // Rebuilds the request as /events with the key URL-encoded into
                                // the query, so the same authorize check decides validity, with
                                // keepAlive forced to false. A missing k becomes an empty key.
                                HttpRequest httpRequest = new HttpRequest(parseHttpRequest.method, "/events?k=" + URLEncoder.encode(queryParameter, "UTF-8"), parseHttpRequest.origin, parseHttpRequest.host);
                                state = CommonUtilsKt.authorize(httpRequest, eventStreamServer.token, false).status == 200 ? "valid" : "expired";
                            } else {
                                PairingCodeManager pairingCodeManager = eventStreamServer.sessionState;
                                String queryParameter2 = parseHttpRequest.getQueryParameter("id");
                                if (queryParameter2 == null) {
                                    queryParameter2 = "";
                                }
                                state = pairingCodeManager.status(queryParameter2);
                            }
                            // A rejected pairing is reported as state expired plus rejected true;
                            // only an approved state adds the token as key.
                            if (state.equals("rejected")) {
                                str6 = new JSONObject().put("state", "expired").put("rejected", true).toString();
                            } else {
                                JSONObject stateJson = new JSONObject().put("state", state);
                                if (state.equals("approved")) {
                                    stateJson.put("key", eventStreamServer.token);
                                }
                                str6 = stateJson.toString();
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(str6, "synchronized(...)");
                        EventStreamServer.writeJsonResponse(eventStreamServer, socket, "200 OK", str6, str, 16);
                        return Unit.INSTANCE;
                    }
                    EventStreamServer.writeJsonResponse(eventStreamServer, socket, "405 Method Not Allowed", null, str, 20);
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(str5, "OPTIONS")) {
                    EventStreamServer.writeJsonResponse(eventStreamServer, socket, "204 No Content", null, str, 20);
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(str5, "GET") && path.equals("/events")) {
                    String queryParameter3 = parseHttpRequest.getQueryParameter("viewer");
                    // The obs and second viewers are secondary clients: they never claim the
                    // primary slot and never set the HDMI input.
                    boolean z = Intrinsics.areEqual(queryParameter3, "obs") || Intrinsics.areEqual(queryParameter3, "second");
                    boolean firstPrimary;
                    synchronized (eventStreamServer.lock) {
                        // Only the first primary client, found by checking and setting running
                        // under the lock, resets the pending update; later primaries leave it
                        // alone.
                        firstPrimary = authorize.primary && !z && !eventStreamServer.running;
                        if (firstPrimary) {
                            eventStreamServer.running = true;
                        }
                    }
                    if (firstPrimary) {
                        SystemClock3 systemClock3 = eventStreamServer.pendingUpdate;
                        if (systemClock3 != null) {
                            systemClock3.reset();
                        }
                    }
                    if (!z) {
                        // Accept a single digit 1..4 only.
                        String queryParameter4 = parseHttpRequest.getQueryParameter("hdmi");
                        // For example, hdmi=3 stores 3, while 0, 5, 12 or a non-digit are ignored
                        // and the previous value stays.
                        Character orNull = queryParameter4 != null && queryParameter4.length() == 1 ? Character.valueOf(queryParameter4.charAt(0)) : null;
                        if (orNull != null && ('1' > orNull.charValue() || orNull.charValue() >= '5')) {
                            orNull = null;
                        }
                        if (orNull != null) {
                            eventStreamServer.lastEventId = orNull.charValue() - '0';
                        }
                    }
                    eventStreamServer.serveClient(z, str, str3, socket);
                    return Unit.INSTANCE;
                }
                // The stored text is served as HTML only when it is non-empty; otherwise the
                // request falls through to the later routes and ends in 404.
                if (Intrinsics.areEqual(str5, "GET") && path.equals("/obs") && eventStreamServer.appVersion.length() > 0) {
                    byte[] bytes = eventStreamServer.appVersion.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    EventStreamServer.writeResponse(socket, "200 OK", bytes, str, "text/html; charset=utf-8");
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(str5, "GET") && path.equals("/view") && eventStreamServer.deviceId.length() > 0) {
                    byte[] bytes2 = eventStreamServer.deviceId.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                    EventStreamServer.writeResponse(socket, "200 OK", bytes2, str, "text/html; charset=utf-8");
                    return Unit.INSTANCE;
                }
                if (Intrinsics.areEqual(str5, "GET") && StringsKt.startsWith(path, "/speech/", false)) {
                    boolean containsKey;
                    synchronized (eventStreamServer.lock) {
                        // A path missing from the map falls through to the later routes; a present
                        // key with a null value is served as an empty WAV body.
                        containsKey = eventStreamServer.headers.containsKey(path);
                    }
                    if (containsKey) {
                        byte[] bArr2;
                        synchronized (eventStreamServer.lock) {
                            bArr2 = (byte[]) eventStreamServer.headers.get(path);
                        }
                        if (bArr2 == null) {
                            bArr2 = new byte[0];
                        }
                        EventStreamServer.writeResponse(socket, "200 OK", bArr2, str, "audio/wav");
                        return Unit.INSTANCE;
                    }
                }
                if (Intrinsics.areEqual(str5, "GET") && path.equals("/hello")) {
                    String str7 = eventStreamServer.appName;
                    // The reply holds the active client count and the app name.
                    String buildPairingJson = SecondScreenManager.buildPairingJson(eventStreamServer.countActive(), str7);
                    EventStreamServer.writeJsonResponse(eventStreamServer, socket, "200 OK", buildPairingJson, str, 16);
                    return Unit.INSTANCE;
                }
                EventStreamServer.writeJsonResponse(eventStreamServer, socket, "404 Not Found", null, str, 20);
                return Unit.INSTANCE;
            } catch (IOException e) {
                // An I/O failure ends the exchange silently by closing the socket.
                EventStreamServer.closeQuietly(socket);
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it rethrows the original throwable unchanged, so this
            // throw is never reached itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each case returns Unit except 12 (the translation result), 17 (a Boolean) and 18 (the
     * sign-in result); any kind not listed runs the default branch.
     */
    @Override
    public final Object invoke() {
        Object obj = this.context;
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                String text = ((ConfigModel) obj).text;
                Intrinsics.checkNotNullParameter(text, "text");
                SharedPreferences sharedPreferences = SubsAccess.prefs;
                if (sharedPreferences == null) {
                    // Reading prefs before it is set throws instead of writing.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("dismissed_announcement", text);
                // The preference is written asynchronously with apply, and then the dismissed text
                // is mirrored into the state holder.
                edit.apply();
                ((MutableValue) obj2).setValue(((ConfigModel) obj).text);
                return Unit.INSTANCE;
            // Clears the box and the state holder together.
            case 1:
                ((ObjectBox) obj).value = null;
                ((MutableValue) obj2).setValue(null);
                return Unit.INSTANCE;
            case 2:
                ((Function1) obj).invoke((DeviceType2) obj2);
                return Unit.INSTANCE;
            case 3:
                SubsWebViewClient subsWebViewClient = (SubsWebViewClient) obj;
                // The script runs only while the client is not finished, not blocked and its watch
                // is not cancelled. It counts visible inputs and buttons whose center point hits
                // an element other than the page root or body, and the count goes to
                // JavascriptResultCallback.
                if (!subsWebViewClient.finished && !subsWebViewClient.blocked && !subsWebViewClient.watch.cancelled) {
                    WebView webView = (WebView) obj2;
                    webView.evaluateJavascript("Array.prototype.filter.call(document.querySelectorAll('input:not([type=hidden]),button'),function(e){var r=e.getBoundingClientRect(),h=r.width&&r.height&&document.elementFromPoint(r.left+r.width/2,r.top+r.height/2);return h&&h!==document.documentElement&&h!==document.body}).length", new JavascriptResultCallback(subsWebViewClient, webView));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 4:
                ((Function1) obj).invoke((LanguageInfo) obj2);
                return Unit.INSTANCE;
            case 5:
                String host = ((ConsoleInfo) obj).host;
                ((MutableValue) obj2).setValue(host);
                return Unit.INSTANCE;
            case 6:
                ((MutableValue) obj2).setValue((DeviceType) obj);
                return Unit.INSTANCE;
            case 7:
                ((Function1) obj).invoke((DeviceType) obj2);
                return Unit.INSTANCE;
            case 8:
                ((MutableValue) obj2).setValue((ImportedPack) obj);
                return Unit.INSTANCE;
            case 9:
                Context context = (Context) obj2;
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) obj);
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                try {
                    // Any throwable from starting the chooser goes to ExceptionsKt.t, and the case
                    // still returns Unit.
                    context.startActivity(Intent.createChooser(putExtra, null));
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    ExceptionsKt.t(th);
                    return Unit.INSTANCE;
                }
            case 10:
                ((Function1) obj).invoke((Mode) obj2);
                return Unit.INSTANCE;
            case 11:
                String str = (String) obj;
                // A null string skips the callback.
                if (str != null) {
                    ((Function1) obj2).invoke(str);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Returns the translation of the payload text, spoken with a voice chosen from the
            // session's hint or from recent history.
            case 12: {
                String str2 = (String) obj2;
                TranslatorSession translatorSession = (TranslatorSession) obj;
                // Pick a voice from the hint, else from a clear majority of recent picks.
                String voice5;
                pick:
                {
                    // Voice selection applies only when the session language is "ar"; any other
                    // language leaves voice5 null.
                    if (Intrinsics.areEqual(translatorSession.lang, "ar")) {
                        SettingsStore settingsStore = translatorSession.settings;
                        String str3 = translatorSession.hint;
                        synchronized (settingsStore) {
                            String voice3;
                            String trimmedHint;
                            if (str3 != null && (trimmedHint = StringsKt.trim(str3).toString()) != null) {
                                Locale locale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                voice3 = trimmedHint.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(voice3, "toLowerCase(...)");
                            } else {
                                voice3 = null;
                            }
                            // Hint matching ignores case and surrounding whitespace, so " JASON "
                            // selects Jason; any other hint falls back to recent history.
                            if (Intrinsics.areEqual(voice3, "jason")) {
                                voice5 = "Jason";
                            } else if (Intrinsics.areEqual(voice3, "lucia")) {
                                voice5 = "Lucia";
                            } else {
                                voice5 = null;
                            }
                            if (voice5 != null) {
                                break pick;
                            }
                            // Forget picks older than 15 minutes.
                            long cutoff = ((Number) ((Clock) settingsStore.prefs).run()).longValue() - 900000L;
                            while (true) {
                                Pair2 pair2 = (Pair2) ((BoundedDeque) settingsStore.backing).peekFirst();
                                if (pair2 == null || ((Number) pair2.second).longValue() >= cutoff) {
                                    break;
                                }
                                ((BoundedDeque) settingsStore.backing).removeFirst();
                            }
                            BoundedDeque boundedDeque = (BoundedDeque) settingsStore.backing;
                            // With fewer than three recent picks, no majority is attempted and no
                            // voice is chosen.
                            if (boundedDeque.size >= 3) {
                                int add = 0;
                                if (boundedDeque == null || !boundedDeque.isEmpty()) {
                                    Iterator iterator = boundedDeque.iterator();
                                    while (iterator.hasNext()) {
                                        // The ++add < 0 check guards against the count
                                        // overflowing.
                                        if (Intrinsics.areEqual(((Pair2) iterator.next()).first, "Jason") && ++add < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                int size = ((BoundedDeque) settingsStore.backing).size;
                                // A voice needs at least 70 percent of recent picks, compared in
                                // integers as count × 10 ≥ size × 7. Example: 7 Jason picks out of
                                // 10 gives 70 ≥ 70, so Jason. With 3 out of 5, 30 < 35 and the
                                // other 2 give 20 < 35, so no voice. Every entry other than Jason
                                // counts toward Lucia.
                                if (add * 10 >= size * 7) {
                                    voice5 = "Jason";
                                    break pick;
                                }
                                voice5 = (size - add) * 10 >= size * 7 ? "Lucia" : null;
                                break pick;
                            }
                        }
                    }
                    voice5 = null;
                }
                ThreadLocal threadLocal2 = RequestContext2.currentVoice;
                String str4 = (String) threadLocal2.get();
                String voice;
                String voice2;
                // The chosen name is normalized again and only Jason or Lucia survive. Null is
                // stored as well, so a caller's earlier voice is hidden during this translation.
                if (voice5 != null && (voice2 = StringsKt.trim(voice5).toString()) != null) {
                    Locale locale2 = Locale.ROOT;
                    voice = StringUtils.lowerCase(locale2, "ROOT", voice2, locale2, "toLowerCase(...)");
                } else {
                    voice = null;
                }
                String selectedVoice = null;
                if (Intrinsics.areEqual(voice, "jason")) {
                    selectedVoice = "Jason";
                } else if (Intrinsics.areEqual(voice, "lucia")) {
                    selectedVoice = "Lucia";
                }
                // The thread-local carries the voice into translate; the finally block restores
                // the caller's value, or removes it when there was none.
                threadLocal2.set(selectedVoice);
                try {
                    return translatorSession.translator.translate(str2);
                } finally {
                    if (str4 == null) {
                        threadLocal2.remove();
                    } else {
                        threadLocal2.set(str4);
                    }
                }
            }
            case 13:
                ((DispatchFunction) obj).dispatch((String) obj2);
                return Unit.INSTANCE;
            case 14:
                EventStreamServer eventStreamServer = (EventStreamServer) obj;
                eventStreamServer.getClass();
                ServerSocket serverSocket = (ServerSocket) obj2;
                // An IOException from accept ends the loop, as does the socket being closed.
                while (!serverSocket.isClosed()) {
                    Socket accept;
                    try {
                        accept = serverSocket.accept();
                    } catch (IOException e) {
                        break;
                    }
                    InetAddress inetAddress = accept.getInetAddress();
                    Intrinsics.checkNotNullExpressionValue(inetAddress, "getInetAddress(...)");
                    // Only clients from private addresses are served.
                    if (!CommonUtilsKt.isPrivateAddress(inetAddress)) {
                        EventStreamServer.closeQuietly(accept);
                        continue;
                    }
                    // Each client gets its own daemon thread running kind 15, so a slow client
                    // does not hold up accepting others.
                    ComposeUtils.startDaemonThread("Sofaline SSE client", new ServerTask(15, (Object) eventStreamServer, (Object) accept));
                }
                return Unit.INSTANCE;
            case 15:
                return serveHttpClient();
            case 16:
                DataSetCache dataSetCache = (DataSetCache) obj;
                ObjectBox objectBox = (ObjectBox) obj2;
                try {
                    // Reloading happens under the cache lock, with loaded reset first.
                    synchronized (dataSetCache.lock) {
                        dataSetCache.loaded = false;
                        dataSetCache.loadFiles();
                    }
                    // The box is refilled only when it already holds a value. Its new content is a
                    // LinkedHashMap from key to value in summarize order, with a capacity of at
                    // least 16.
                    if (objectBox.value != null) {
                        ArrayList summarize = dataSetCache.summarize();
                        int capacity = CloseableUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(summarize, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        Iterator it = summarize.iterator();
                        while (it.hasNext()) {
                            PackEntry packEntry = (PackEntry) it.next();
                            linkedHashMap.put(packEntry.key, packEntry.value);
                        }
                        objectBox.value = linkedHashMap;
                    }
                    return Unit.INSTANCE;
                } catch (OutOfMemoryError e2) {
                    Logger2.log('E', "SofalineService", "packs reload", e2);
                    return Unit.INSTANCE;
                }
            case 17:
                TranslationService translationService = (TranslationService) obj;
                String str5 = (String) obj2;
                boolean matches = false;
                if (!translationService.destroyed) {
                    EventStreamServer eventStreamServer2 = translationService.sseServer;
                    // With no server, the token compared is null, so only a null str5 matches; a
                    // destroyed service never matches.
                    if (Intrinsics.areEqual(eventStreamServer2 != null ? eventStreamServer2.token : null, str5)) {
                        matches = true;
                    }
                }
                return matches;
            case 18:
                LoginCallbackServer loginCallbackServer = new LoginCallbackServer();
                MutableValue mutableValue = (MutableValue) obj2;
                TaskRunner taskRunner = new TaskRunner(18, loginCallbackServer, mutableValue);
                Handler handler = (Handler) obj;
                // TaskRunner is posted to the handler before this thread blocks in awaitSignIn.
                // The finally block posts ValueSetter whether sign-in returns or throws.
                handler.post(taskRunner);
                try {
                    return loginCallbackServer.awaitSignIn();
                } finally {
                    handler.post(new ValueSetter(mutableValue, 1));
                }
            case 19:
                LanguageInfo languageInfo = ((OutdatedVersion) obj2).tvInfo;
                ((Function1) obj).invoke(languageInfo);
                return Unit.INSTANCE;
            case 20:
                String id = ((PairingInfo) obj).id;
                ((MutableValue) obj2).setValue(id);
                return Unit.INSTANCE;
            default:
                RemoteSession remoteSession = (RemoteSession) obj;
                // The host is published only while the session is connected.
                if (remoteSession.connected) {
                    String name = remoteSession.host;
                    ((MutableValue) obj2).setValue(name);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable leaves with its original
        // type. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
