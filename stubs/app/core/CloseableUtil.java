// Stand-in for a grab-bag of Kotlin runtime helpers the renamer merged into one name: kotlin.io's Closeable/stream helpers
// (hands on to kotlin.io.CloseableKt and ByteStreamsKt), kotlin.collections' map builders over the app's pair class
// Pair2 (hands on to kotlin.collections.MapsKt), and the coroutine library's intercepted/COMPLETING_ALREADY/unwrap.
package app.core;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CloseableUtil {
    /** The job was already completing when makeCompletingOnce was called (kotlinx' COMPLETING_ALREADY symbol). */
    public static final Object COMPLETING_ALREADY = new Object() {
        @Override
        public String toString() {
            return "COMPLETING_ALREADY";
        }
    };

    private CloseableUtil() {
    }

    /** Closes the resource after a use block; a close failure is added to the block's failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The same as closeFinally (the AutoCloseable form). */
    public static void closeAndSuppress(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static byte[] readAllBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static long copyTo(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    public static long copyStream(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** Initial capacity of a hash map meant to hold the given number of entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** A read-only map of the pairs in order (an empty or one-entry map for fewer pairs, as Kotlin's mapOf). */
    public static Map mapOf(Pair2... pairs) {
        if (pairs.length == 0) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        if (pairs.length == 1) {
            return java.util.Collections.singletonMap(pairs[0].first, pairs[0].second);
        }
        return putPairs(new LinkedHashMap(mapCapacity(pairs.length)), pairs);
    }

    public static Map mapOfPairs(Pair2[] pairs) {
        return mapOf(pairs);
    }

    public static LinkedHashMap mutableMapOf(Pair2... pairs) {
        return putPairs(new LinkedHashMap(mapCapacity(pairs.length)), pairs);
    }

    /** Puts every pair into the map and returns it. */
    public static <M extends Map> M putPairs(M map, Pair2[] pairs) {
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A read-only copy of the map. */
    public static Map toMap(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }

    /** The continuation wrapped so its resumes go through its context's dispatcher. */
    public static ContextEmitter intercepted(ContextEmitter continuation) {
        return Coroutines.intercepted(continuation);
    }

    /** A job's final state as its result (this library keeps no incomplete-state box around it). */
    public static Object unwrap(Object state) {
        return state;
    }

    /** Modifier.windowInsetsPadding(insets): padding by the window's insets; the stand-in window has none. */
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier;
    }

    /** Where an account stands (the account tile's status line), in the order the tile tells them apart. */
    public enum AccessState {
        TRIAL_NOT_STARTED,
        TRIAL,
        SUBSCRIBED,
        PERMANENT,
        ENDED
    }

    /** An ISO-8601 time (with offset) as epoch milliseconds, or null when text is null or not such a time. */
    public static Long parseTimestamp(String text) {
        if (text == null) {
            return null;
        }
        try {
            return java.time.OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    /**
     * The account's state at nowMs: a paid plan without an end is permanent, one ending later is subscribed; with no
     * plan, a trial not begun (and not used on another device) has not started, a running trial is a trial, else ended.
     */
    public static AccessState accessState(ConfigModel account, long nowMs) {
        boolean hasPlan = account.plan != null && !account.plan.isEmpty() && !"free".equals(account.plan)
                && !"trial".equals(account.plan);
        Long planEnd = parseTimestamp(account.endDate);
        if (hasPlan && account.endDate == null && account.accessActive) {
            return AccessState.PERMANENT;
        }
        if (hasPlan && planEnd != null && planEnd.longValue() > nowMs) {
            return AccessState.SUBSCRIBED;
        }
        Long trialStart = parseTimestamp(account.startDate);
        if (trialStart == null) {
            return account.trialUsedElsewhere ? AccessState.ENDED : AccessState.TRIAL_NOT_STARTED;
        }
        long trialEnd = trialStart.longValue() + account.trialDays * 86_400_000L;
        return trialEnd > nowMs ? AccessState.TRIAL : AccessState.ENDED;
    }

    /**
     * The ids a sync server lists in a JSON reply: the strings of a top-level array, or of every array field of a
     * top-level object. Blank or unparsable bodies give an empty list.
     */
    public static java.util.List<String> parseIds(String body) {
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        if (body == null || body.trim().isEmpty()) {
            return ids;
        }
        try {
            Object parsed = new org.json.JSONTokener(body).nextValue();
            if (parsed instanceof org.json.JSONArray) {
                addIds((org.json.JSONArray) parsed, ids);
            } else if (parsed instanceof org.json.JSONObject) {
                org.json.JSONObject object = (org.json.JSONObject) parsed;
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    org.json.JSONArray array = object.optJSONArray(keys.next());
                    if (array != null) {
                        addIds(array, ids);
                    }
                }
            }
        } catch (org.json.JSONException e) {
            return ids;
        }
        return ids;
    }

    private static void addIds(org.json.JSONArray array, java.util.List<String> ids) {
        for (int i = 0; i < array.length(); i++) {
            String id = array.optString(i);
            if (id != null && !id.isEmpty()) {
                ids.add(id);
            }
        }
    }

    /** mapOf(pairs) under the outlined name its caller uses. */
    public static Map E(Pair2[] pairs) {
        return mapOfPairs(pairs);
    }

    /** Compose's BlendMode id as Android's BlendMode (both list the modes in the same order); SRC_OVER if unknown. */
    public static android.graphics.BlendMode toBlendMode(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER;
    }

    /** FilterQuality equality under the outlined name its caller uses. */
    public static boolean q(int a, int b) {
        return a == b;
    }

    /** Compose's BlendMode id as a PorterDuff mode (pre-API-29 fallback); SRC_OVER where none matches. */
    public static android.graphics.PorterDuff.Mode W(int mode) {
        switch (mode) {
            case 0: return android.graphics.PorterDuff.Mode.CLEAR;
            case 1: return android.graphics.PorterDuff.Mode.SRC;
            case 2: return android.graphics.PorterDuff.Mode.DST;
            case 4: return android.graphics.PorterDuff.Mode.DST_OVER;
            case 5: return android.graphics.PorterDuff.Mode.SRC_IN;
            case 6: return android.graphics.PorterDuff.Mode.DST_IN;
            case 7: return android.graphics.PorterDuff.Mode.SRC_OUT;
            case 8: return android.graphics.PorterDuff.Mode.DST_OUT;
            case 9: return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 10: return android.graphics.PorterDuff.Mode.DST_ATOP;
            case 11: return android.graphics.PorterDuff.Mode.XOR;
            case 12: return android.graphics.PorterDuff.Mode.ADD;
            case 13: return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 14: return android.graphics.PorterDuff.Mode.SCREEN;
            case 15: return android.graphics.PorterDuff.Mode.OVERLAY;
            case 16: return android.graphics.PorterDuff.Mode.DARKEN;
            case 17: return android.graphics.PorterDuff.Mode.LIGHTEN;
            default: return android.graphics.PorterDuff.Mode.SRC_OVER;
        }
    }

    /** Compose's KeyEvent.key: the Android key code in the high 32 bits (Key(keyCode)). */
    public static long encodeKeyEvent(android.view.KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    /** LayoutCoordinates.boundsInRoot(). */
    public static FloatRect getBoundsInRoot(Element coordinates) {
        return FloatRect.boundsInRoot(coordinates);
    }
}
