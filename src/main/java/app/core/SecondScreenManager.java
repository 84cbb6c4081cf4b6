/*
 * Static helpers around a second-screen subtitle server, plus a small instance that reports a
 * clock, supplies a scheduler configuration and names one sharing mode. The event helpers turn
 * subtitle text, boxes, styles and cues into maps and frame them as server-sent events through
 * formatEvent. Server control works on TranslationService static fields: startObsServer creates or
 * refreshes the standby EventStreamServer and its timer, showOrStartSubtitle routes text,
 * stopObsServer tears the server down, and onPairingResult with startPairingThread settles pairing
 * requests. The live status in AppStateHolder is changed through compare-and-set retry loops.
 */
package app.core;

import kotlin.text.Charsets;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;
public final class SecondScreenManager implements ListenableMarker, ConfigProvider {
    /**
     * Keys go in as bottom, left, right, top, with each edge wrapped in PercentageValue. Subtitle
     * events use this shape for their boxes, and so do cue maps.
     */
    public static Map boxEdges(TextBox textBox) {
        Intrinsics.checkNotNullParameter(textBox, "box");
        return MapsKt.mapOf(new Pair2("bottom", new PercentageValue(textBox.bottom)), new Pair2("left", new PercentageValue(textBox.left)), new Pair2("right", new PercentageValue(textBox.right)), new Pair2("top", new PercentageValue(textBox.top)));
    }

    /**
     * Tries up to three times to open a socket to port 26101 on the host and run the SdbConnection
     * handshake. Returns the first connection that completes.
     */
    public static SdbConnection connect(String str, AdbAuthKey adbAuthKey) {
        try {
            Intrinsics.checkNotNullParameter(str, "host");
            Intrinsics.checkNotNullParameter(adbAuthKey, "key");
            IOException iOException = null;
            for (int i = 0; i < 3; i++) {
                Socket socket = new Socket();
                try {
                    // Each attempt allows 10000 ms to connect. It then sets a 120000 ms read
                    // timeout and disables Nagle's algorithm before the handshake.
                    socket.connect(new InetSocketAddress(str, 26101), 10000);
                    socket.setSoTimeout(120000);
                    socket.setTcpNoDelay(true);
                    SdbConnection sdbConnection = new SdbConnection(socket, adbAuthKey);
                    SdbConnection.connect(sdbConnection);
                    return sdbConnection;
                } catch (IOException e) {
                    // A failed attempt closes its own socket before retrying, so only the returned
                    // connection keeps a socket open. Errors from close are swallowed.
                    try {
                        socket.close();
                    } catch (Throwable th) {
                        ExceptionsKt.wrapException(th);
                    }
                    iOException = e;
                    // Sleeps 400 ms only between attempts: after the first and second failures,
                    // not after the third.
                    if (i < 2) {
                        Thread.sleep(400L);
                    }
                }
            }
            if (iOException == null) {
                throw new IOException("تعذّر إنشاء اتصال sdb");
            }
            // After three IOExceptions, the one from the last attempt is thrown.
            throw iOException;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only mode 2 has its own label; every other mode falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 2:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    public final int mode;

    public SecondScreenManager(int n) {
        this.mode = n;
    }

    /**
     * Frames one server-sent event: the event name line, then a data line holding the text
     * writeJson produced for the map, then a blank line. For example, name style with {"a":1}
     * gives "event: style\ndata: {"a":1}\n\n".
     */
    public static String formatEvent(String str, Map map) {
        StringBuilder sb = new StringBuilder();
        ColorConstants.writeJson(sb, map);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return StringHelpers.concatFive("event: ", str, "\ndata: ", sb2, "\n\n");
    }

    /**
     * Decides whether a cue's text is shown. Returns the text with the items to draw, or an empty
     * text with null items when boxes cover too much area. Empty text comes back untouched with
     * the original list.
     */
    public static Pair2 makeCue(String str, List list, TextBox textBox) {
        List smallItems = list;
        Intrinsics.checkNotNullParameter(str, "text");
        if (str.length() == 0) {
            return new Pair2(str, list);
        }
        double d = 0.0;
        if (list != null && !(list.isEmpty())) {
            Iterable<TextItem> iterable = list;
            ArrayList arrayList = new ArrayList();
            for (TextItem textItem : iterable) {
                TextBox textBox2 = textItem.box;
                Intrinsics.checkNotNullParameter(textBox2, "box");
                // Area is height times width, with each side clamped at zero, so an inverted box
                // counts as 0 and is kept. Items with an area above 0.4 are dropped here.
                if ((Math.max(0.0, textBox2.bottom - textBox2.top) * Math.max(0.0, textBox2.right - textBox2.left)) <= 0.4d) {
                    arrayList.add(textItem);
                }
            }
            ArrayList arrayList2 = arrayList;
            Iterator iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                TextItem textItem2 = (TextItem) iterator.next();
                TextBox textBox3 = textItem2.box;
                Intrinsics.checkNotNullParameter(textBox3, "box");
                d += Math.max(0.0, textBox3.bottom - textBox3.top) * Math.max(0.0, textBox3.right - textBox3.left);
            }
            // The kept items are also limited together: areas 0.3 and 0.2 are each small but sum
            // to 0.5, so the whole cue is blanked.
            if (d > 0.4d) {
                return new Pair2("", null);
            }
            if (!arrayList2.isEmpty()) {
                return new Pair2(str, arrayList2);
            }
            // Every item was larger than 0.4, so the list is dropped and the decision falls to the
            // overall box below.
            smallItems = null;
        }
        // A null overall box never blanks the text. A box of area 0.5 blanks it even when no items
        // were given.
        if (textBox != null && (Math.max(0.0, textBox.bottom - textBox.top) * Math.max(0.0, textBox.right - textBox.left)) > 0.4d) {
            return new Pair2("", null);
        }
        return new Pair2(str, smallItems);
    }

    /**
     * Builds the pairing payload by hand. The id keeps only ASCII letters, digits and hyphens, so
     * no quote or backslash reaches the string literal, and a negative tvCount becomes 0. For
     * example, tvCount -1 and id a"b-1 give id ab-1 and tvs 0.
     */
    public static String buildPairingJson(int tvCount, String id) throws IOException {
        Intrinsics.checkNotNullParameter(id, "id");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < id.length(); i++) {
            char charAt = id.charAt(i);
            if ((Character.isLetterOrDigit(charAt) && charAt < 128) || charAt == '-') {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return "{\"app\":\"couchsubs\",\"auth\":1,\"id\":\"" + sb2 + "\",\"tvs\":" + Math.max(0, tvCount) + '}';
    }

    public static boolean isHexColor(String str) {
        boolean z;
        boolean z2 = false;
        // Needs exactly '#' plus six characters. ':' and 'g'/'G' are the characters just after '9'
        // and 'f'/'F', so the ranges accept 0-9, a-f and A-F. '#1a2B3c' passes, while '#12345' and
        // '#12345g' fail.
        if (str.length() == 7 && str.charAt(0) == '#') {
            String digits = StringsKt.drop(str, 1);
            int i = 0;
            while (true) {
                if (i < digits.length()) {
                    char charAt = digits.charAt(i);
                    if (!('0' <= charAt && charAt < ':') && !(('a' <= charAt && charAt < 'g') || ('A' <= charAt && charAt < 'G'))) {
                        z = false;
                        break;
                    }
                    i++;
                } else {
                    z = true;
                    break;
                }
            }
            if (z) {
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Turns one text item into an ordered map of box, line and text. Optional keys are added only
     * when their data is present.
     */
    public static LinkedHashMap cueToMap(TextItem textItem, boolean z) {
        Pair2 pair2 = new Pair2("box", boxEdges(textItem.box));
        double coerceInDouble = ExceptionsKt.coerceInDouble(textItem.lineHeight, 0.0, 1.0);
        // lineHeight is clamped to 0..1 and rounded to four decimals: 0.123456 becomes 0.1235 and
        // 1.7 becomes 1.0.
        LinkedHashMap map = MapsKt.linkedMapOf(pair2, new Pair2("line", new PercentageValue(Math.round(coerceInDouble * 10000) / 10000.0)), new Pair2("text", textItem.translation));
        // The paragraphs flag appears only when the translation contains a newline.
        if (PreconditionUtils.contains(textItem.translation, '\n')) {
            map.put("paragraphs", Boolean.TRUE);
        }
        List list = textItem.icons;
        if (list != null && !list.isEmpty()) {
            Iterable<Annotation2> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Annotation2 annotation2 : iterable) {
                arrayList.add(MapsKt.mapOf(new Pair2("at", annotation2.at), new Pair2("src", annotation2.src)));
            }
            map.put("icons", arrayList);
        }
        TextSurfaceKey surfaceKey = textItem.surface;
        if (surfaceKey != null) {
            String str = surfaceKey.foreground;
            String str2 = surfaceKey.background;
            // With z false, the surface is copied as-is, flat included. With z true, it is sent
            // without flat and only when both colors pass isHexColor; otherwise the surface key is
            // omitted.
            if (!z) {
                map.put("surface", MapsKt.mapOf(new Pair2("background", str2), new Pair2("flat", surfaceKey.flat), new Pair2("foreground", str)));
            } else if (isHexColor(str2) && isHexColor(str)) {
                map.put("surface", MapsKt.mapOf(new Pair2("background", str2), new Pair2("foreground", str)));
            }
        }
        TextLook textLook = textItem.look;
        if (textLook != null) {
            map.put("style", MapsKt.mapOf(new Pair2("align", textLook.align), new Pair2("bold", textLook.bold), new Pair2("condensed", textLook.condensed), new Pair2("upper", textLook.upper)));
        }
        return map;
    }

    /**
     * Returns the chosen address as text, or null when no address qualifies or any lookup step
     * throws.
     */
    public static String localIpAddress() {
        Object result;
        try {
            ArrayList<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            Intrinsics.checkNotNullExpressionValue(list, "list(...)");
            ArrayList arrayList = new ArrayList();
            for (NetworkInterface networkInterface : list) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    arrayList.add(networkInterface);
                }
            }
            // Interfaces are visited in SortKeyComparator(11) order and their addresses are
            // concatenated in that order. This sort decides which address wins when several
            // interfaces qualify.
            Iterable<NetworkInterface> sorted = (Iterable<NetworkInterface>) CollectionsKt.sortedWith(arrayList, new SortKeyComparator(11));
            ArrayList arrayList2 = new ArrayList();
            for (NetworkInterface networkInterface2 : sorted) {
                ArrayList list2 = Collections.list(networkInterface2.getInetAddresses());
                Intrinsics.checkNotNullExpressionValue(list2, "list(...)");
                CollectionsKt.addAll(arrayList2, list2);
            }
            // First private IPv4 address of the sorted interfaces
            InetAddress found = null;
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                InetAddress inetAddress = (InetAddress) it.next();
                if ((inetAddress instanceof Inet4Address) && CommonUtilsKt.isPrivateAddress(inetAddress)) {
                    found = inetAddress;
                    break;
                }
            }
            result = found != null ? found.getHostAddress() : null;
        } catch (Throwable th) {
            // A thrown error becomes the wrapped result, which the return below maps to null
            // instead of propagating.
            result = ExceptionsKt.wrapException(th);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    public static void stopTranslationService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stopping is requested by sending the STOP action to TranslationService through
        // startService, so the service receives it as a start command.
        context.startService(new Intent(context, TranslationService.class).setAction("com.taldelor.mobile.STOP"));
    }

    public static String styleEvent(SubtitleStyle styleConfig, boolean z) {
        Intrinsics.checkNotNullParameter(styleConfig, "style");
        // Enum names are lowercased with Locale.ROOT so the output does not depend on the device
        // locale. backgroundAlpha is clamped to 0..100, and any display mode other than OVERLAY is
        // sent as inApp.
        return formatEvent("style", MapsKt.mapOf(new Pair2("background", ExceptionsKt.coerceInInt(styleConfig.backgroundAlpha, 0, 100)), new Pair2("backgroundShape", styleConfig.backgroundShape.name().toLowerCase(Locale.ROOT)), new Pair2("bold", styleConfig.bold), new Pair2("bottomPercent", styleConfig.bottomPercent), new Pair2("displayMode", styleConfig.displayMode == DisplayMode.OVERLAY ? "overlay" : "inApp"), new Pair2("fontSize", styleConfig.fontSize), new Pair2("placement", styleConfig.placement.name().toLowerCase(Locale.ROOT)), new Pair2("setApart", Boolean.valueOf(z)), new Pair2("stackPrevious", styleConfig.stackPrevious), new Pair2("textColor", styleConfig.textColor.name().toLowerCase(Locale.ROOT))));
    }

    /**
     * i2 is a default-argument mask. Bit 128 replaces str2 with null and bit 256 replaces str3
     * with "tr", whatever the caller passed.
     */
    public static String subtitleEvent(String str, int i, TextBox textBox, long j, boolean z, boolean z2, String str2, String str3, int i2) {
        ArrayList arrayList;
        if ((i2 & 128) != 0) {
            str2 = null;
        }
        if ((i2 & 256) != 0) {
            str3 = "tr";
        }
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(str3, "target");
        // Always carries at, duration and text. The replace, speakers and box keys are added only
        // when requested or present.
        Map map = MapsKt.linkedMapOf(new Pair2("at", Long.valueOf(j)), new Pair2("duration", Integer.valueOf(i)), new Pair2("text", str));
        if (z) {
            map.put("replace", Boolean.TRUE);
        }
        if (z2) {
            // Without str2, speakers come from tokenizing the text against the shared book. With
            // str2, they come from matching the text against str2 for target str3. An empty result
            // adds no speakers key.
            if (str2 == null) {
                arrayList = NameTranslator.tokenizeAndTranslate(str, NameTranslator.sharedBook);
            } else {
                arrayList = NameTranslator.buildMatchedEntries(str, str2, str3);
            }
            if (!arrayList.isEmpty()) {
                ArrayList arrayList2 = arrayList;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Speaker speaker = (Speaker) it.next();
                    arrayList3.add(MapsKt.mapOf(new Pair2("color", speaker.color), new Pair2("name", speaker.name)));
                }
                map.put("speakers", arrayList3);
            }
        }
        if (textBox != null) {
            map.put("box", boxEdges(textBox));
        }
        return formatEvent("subtitle", map);
    }

    /**
     * Acts through the running TranslationService and does nothing when there is no instance or no
     * SSE server.
     */
    public static void refreshDisplay() {
        TranslationService translationService = TranslationService.instance;
        if (translationService != null) {
            // Without access, the service is stopped instead of refreshed.
            if (!TranslationService.isAccessAllowed2()) {
                translationService.stopWithMessage(false);
                return;
            }
            EventStreamServer eventStreamServer = translationService.sseServer;
            if (eventStreamServer != null) {
                PhaseKind screenState = ((LiveStatus) AppStateHolder.state.getValue()).screenState;
                // When already working, only the session is reset.
                if (screenState == PhaseKind.WORKING) {
                    translationService.resetSession();
                    return;
                }
                // When the service is not stalled, clients get the no-picture message for 4000 ms
                // and nothing else changes.
                if (!translationService.stalled) {
                    String string = translationService.getString(R.string.screen_no_picture);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ComposeUtils.announceText(eventStreamServer, string, 4000);
                    return;
                }
                // Records whether the screen had been SHOWN. This value becomes hasLines and also
                // decides below whether the translating notice is sent.
                boolean z = screenState == PhaseKind.SHOWN;
                translationService.lastSignature = null;
                translationService.awaitingScreen.set(false);
                translationService.hasLines = z;
                translationService.generation.incrementAndGet();
                // Atomically switch the shared live status to WORKING
                MutableState sharedState;
                Object value;
                LiveStatus liveStatus;
                // Reads, copies and compare-and-sets until no other thread has changed the state
                // in between, so a concurrent update is not overwritten.
                do {
                    sharedState = AppStateHolder.mutableState;
                    value = sharedState.getValue();
                    liveStatus = (LiveStatus) value;
                    Intrinsics.checkNotNullParameter(liveStatus, "it");
                } while (!sharedState.compareAndSet(value, LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, PhaseKind.WORKING, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -32769, 1)));
                SettingsStore settingsStore = translationService.settings;
                if (settingsStore != null) {
                    eventStreamServer.updateState(settingsStore.getTvStyle());
                    // The translating notice (2500 ms) goes out only when the screen was not
                    // SHOWN.
                    if (!z) {
                        String string2 = translationService.getString(R.string.screen_translating);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ComposeUtils.announceText(eventStreamServer, string2, 2500);
                    }
                    translationService.stopping.set(true);
                    return;
                }
                // settings is a late-initialised property; reaching here without it set throws.
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
        }
    }

    public static String obsUrl() {
        String localIpAddress = localIpAddress();
        if (localIpAddress == null) {
            return null;
        }
        // 8787 is used only when no TranslationService instance is running; otherwise its port is
        // used.
        int i = 8787;
        TranslationService translationService = TranslationService.instance;
        if (translationService != null) {
            i = translationService.port;
        }
        return "http://" + localIpAddress + ":" + i + "/obs?k=" + AppState.getSettings().getOrCreateSubtitleAccessKey();
    }

    /**
     * Uses elapsedRealtime, a monotonic clock since boot that keeps counting during sleep, so
     * wall-clock changes do not affect it.
     */
    @Override // app.core.ListenableMarker
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Builds a SchedulerConfig with a JobConfig for each of DEFAULT, HIGHEST and VERY_LOW. Only
     * VERY_LOW carries a constraint, DEVICE_IDLE.
     */
    @Override // app.core.ConfigProvider
    public final Object get() {
        StringDistance stringDistance = new StringDistance();
        HashMap hashMap = new HashMap();
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(Priority.DEFAULT, new JobConfig(30000L, 86400000L, defaultFlags));
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(Priority.HIGHEST, new JobConfig(1000L, 86400000L, highestFlags));
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(new Constraint[]{Constraint.DEVICE_IDLE})));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        hashMap.put(Priority.VERY_LOW, new JobConfig(86400000L, 86400000L, veryLowFlags));
        // The map holds three priorities, so this throws whenever Priority has more than three
        // constants.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulerConfig(stringDistance, hashMap);
    }

    /**
     * Shares this object's lock with stopObsServer and startPairingThread. Reuses an existing
     * standby server by extending its cooldown and restarting the 120000 ms timer. Returns false
     * without acting when a TranslationService instance exists; otherwise it creates, starts and
     * publishes a new standby server.
     */
    public synchronized boolean startObsServer(Context context) {
        EventStreamServer eventStreamServer = TranslationService.spareServer;
        if (eventStreamServer != null) {
            eventStreamServer.sessionState.extendCooldown();
            // cancel(false) lets a running timer task finish but stops a pending one, so only the
            // newly scheduled timer stays pending.
            Future future = TranslationService.scheduledFuture;
            if (future != null) {
                future.cancel(false);
            }
            TranslationService.scheduledFuture = TranslationService.mainScheduler.schedule(new Task2(7), 120000L, TimeUnit.MILLISECONDS);
            return true;
        } else if (TranslationService.instance != null) {
            return false;
        } else {
            SettingsStore settings = AppState.getSettings();
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNull(applicationContext);
            String deviceLabel = ComposeUpdater.deviceLabel(applicationContext);
            String orCreateSubtitleAccessKey = settings.getOrCreateSubtitleAccessKey();
            Object overlayHtml;
            try {
                // Each HTML asset is read fully and closed. If opening or reading fails, that page
                // becomes an empty string instead of aborting the start.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(applicationContext.getAssets().open("obs-overlay.html"), Charsets.UTF_8), 8192);
                try {
                    overlayHtml = ComposeUpdater.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
            } catch (Throwable th3) {
                overlayHtml = ExceptionsKt.wrapException(th3);
            }
            Object obj = overlayHtml instanceof Failure ? "" : overlayHtml;
            Object screenHtml;
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(applicationContext.getAssets().open("second-screen.html"), Charsets.UTF_8);
                BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader, 8192);
                try {
                    screenHtml = ComposeUpdater.readText(bufferedReader2);
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } catch (Throwable th5) {
                        CloseableKt.closeFinally(bufferedReader2, th4);
                        throw th5;
                    }
                }
                CloseableKt.closeFinally(bufferedReader2, null);
            } catch (Throwable th6) {
                screenHtml = ExceptionsKt.wrapException(th6);
            }
            EventStreamServer eventStreamServer2 = new EventStreamServer(deviceLabel, orCreateSubtitleAccessKey, (String) obj, (String) (screenHtml instanceof Failure ? "" : screenHtml));
            eventStreamServer2.listener = new TranslationSyncAction(eventStreamServer2, 1);
            eventStreamServer2.sendToAll = true;
            eventStreamServer2.connectionListener = new TranslationSyncAction(eventStreamServer2, 2);
            // A server that fails to start is logged and dropped. No static field points to it, so
            // the next call tries again.
            try {
                eventStreamServer2.start();
            } catch (Exception e) {
                Logger2.log('W', "TaldeLorService", "Bekleme sunucusu açılamadı", e);
                return false;
            }
            eventStreamServer2.updateState(settings.getTvStyle());
            eventStreamServer2.sessionState.extendCooldown();
            // The new server becomes both the standby and the active server; showOrStartSubtitle
            // and onPairingResult read the active one.
            TranslationService.spareServer = eventStreamServer2;
            TranslationService.activeServer = eventStreamServer2;
            Future future2 = TranslationService.scheduledFuture;
            if (future2 != null) {
                future2.cancel(false);
            }
            TranslationService.scheduledFuture = TranslationService.mainScheduler.schedule(new Task2(7), 120000L, TimeUnit.MILLISECONDS);
            Logger2.info("TaldeLorService", "Bekleme sunucusu açıldı (TV eşleşmesi / deneme altyazısı)");
            return true;
        }
    }

    /**
     * Applies a pairing decision for id to the active server's pairing manager. It then logs the
     * decision, publishes the outcome and republishes the pairing state.
     */
    public void onPairingResult(String id, boolean result) {
        PairingCodeManager manager;
        Intrinsics.checkNotNullParameter(id, "id");
        EventStreamServer eventStreamServer = TranslationService.activeServer;
        if (eventStreamServer != null) {
            manager = eventStreamServer.sessionState;
        } else {
            manager = null;
        }
        boolean resolvePairing = false;
        if (manager != null) {
            synchronized (manager) {
                manager.refresh();
                PairingInfo pending = manager.current;
                // Only the pending, not-yet-approved request with the same id is settled. Stale
                // ids and repeated decisions leave the manager unchanged and are reported with
                // resolvePairing false.
                if (Intrinsics.areEqual(pending != null ? pending.id : null, id) && !manager.approved) {
                    resolvePairing = true;
                    if (result) {
                        manager.approved = true;
                    } else {
                        // A rejection clears the request, remembers its id and blocks new requests
                        // for 10000 ms on the manager's own clock.
                        manager.current = null;
                        manager.lastStatus = id;
                        manager.cooldownUntil = ((Number) manager.clock.invoke()).longValue() + 10000;
                    }
                }
            }
        }
        Logger2.info("TaldeLorService", "TV eşleştirme isteği " + (result ? "onaylandı" : "reddedildi") + (resolvePairing ? "" : " (istek artık geçerli değil)"));
        // The published pairing is read after the change, so it reflects the approval or rejection
        // just applied.
        PairingInfo pairingInfo = manager != null ? manager.current() : null;
        AppStateHolder.publish(new PairingResultEvent(pairingInfo, result, resolvePairing));
        if (manager != null) {
            startPairingThread(manager);
        }
    }

    /**
     * Tears down only the standby server and does nothing when none exists.
     */
    public synchronized void stopObsServer() {
        EventStreamServer eventStreamServer = TranslationService.spareServer;
        if (eventStreamServer == null) {
            return;
        }
        TranslationService.spareServer = null;
        TranslationService.pendingLabel = null;
        Future future = TranslationService.scheduledFuture;
        if (future != null) {
            future.cancel(false);
        }
        // activeServer is cleared only when it is this standby server, so a different active
        // server stays in place.
        if (TranslationService.activeServer == eventStreamServer) {
            TranslationService.activeServer = null;
        }
        // Errors while stopping are swallowed so the live status below is still updated.
        try {
            EventStreamServer.stop(eventStreamServer);
        } catch (Throwable th2) {
            ExceptionsKt.wrapException(th2);
        }
        MutableState sharedState;
        Object value;
        LiveStatus liveStatus;
        // Uses the same copy and compare-and-set retry as refreshDisplay, applied with a different
        // default mask.
        do {
            sharedState = AppStateHolder.mutableState;
            value = sharedState.getValue();
            liveStatus = (LiveStatus) value;
            Intrinsics.checkNotNullParameter(liveStatus, "it");
        } while (!sharedState.compareAndSet(value, LiveStatus.copy$default(liveStatus, null, false, null, false, null, false, 0, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -258, 1)));
    }

    /**
     * Always publishes the manager's current pairing, even when it is null. A worker is started
     * only when a pairing is pending.
     */
    public void startPairingThread(PairingCodeManager manager) {
        PairingInfo current;
        if (manager != null) {
            current = manager.current();
        } else {
            current = null;
        }
        AppStateHolder.publish(new PairingStateEvent(current, 0));
        if (manager == null || current == null) {
            return;
        }
        synchronized (this) {
            // At most one worker is started while startThread is set. The daemon flag keeps it
            // from holding the JVM open.
            if (TranslationService.startThread == null) {
                Thread thread = new Thread(new PairingWorker(manager, 0), "TaldeLor TV pairing");
                thread.setDaemon(true);
                thread.start();
                TranslationService.startThread = thread;
            }
        }
    }

    public boolean showOrStartSubtitle(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        EventStreamServer eventStreamServer2 = TranslationService.activeServer;
        // Starts or refreshes the standby server when there is no active server, or when a standby
        // server exists and the active server has no active connections. In that case the text
        // waits in pendingLabel and startObsServer's result is returned; otherwise the text is
        // announced for 8000 ms.
        if (eventStreamServer2 == null || (TranslationService.spareServer != null && eventStreamServer2.countActive() <= 0)) {
            TranslationService.pendingLabel = str;
            return startObsServer(context);
        }
        ComposeUtils.announceText(eventStreamServer2, str, 8000);
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast does nothing at
        // run time, so the original throwable propagates unchanged. The return type lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
