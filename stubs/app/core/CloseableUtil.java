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

    /**
     * ObserverModifierNode.observeReads(node, block) as FocusablePinnableContainerNode calls it: runs block now. The
     * stand-in's composition locals of a node do not change while it is attached, so there are no reads to observe.
     */
    public static void use(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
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

    /**
     * Whether access is refused at nowMs: no account state yet, a refusal the backend reported (state, cleared by the
     * next successful status check), maintenance, an ended trial or plan, or a trial not yet begun.
     */
    public static boolean isAccessBlocked(ConfigModel account, Config state, long nowMs) {
        if (account == null || state != null || account.maintenanceOn) {
            return true;
        }
        AccessState access = accessState(account, nowMs);
        return access == AccessState.ENDED || access == AccessState.TRIAL_NOT_STARTED;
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
     * An account whose plan has run out, with no trial of its own, has had its access: ended, not a trial still to come
     * (the account tile tells it apart from a new account; both stay blocked).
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
            boolean planRanOut = planEnd != null && planEnd.longValue() <= nowMs;
            return account.trialUsedElsewhere || planRanOut ? AccessState.ENDED : AccessState.TRIAL_NOT_STARTED;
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

    /** The KeyEventType of a key event (KeyEvent_androidKt.getType): 2 down, 1 up, 0 other. */
    public static int modifierState(android.view.KeyEvent event) {
        return KeyEventTypes.typeOf(event);
    }

    /**
     * The app's drawing of a translated text item that carries a surface (the colours of the game's own text box):
     * the text, in upper case when the item's look is, bold when it is, on the surface's background colour in the
     * surface's foreground colour (TextSurfaceKey colours are colour strings such as "#RRGGBB"; an unreadable one
     * falls back to the overlay's defaults), placed at the item's box in a container of maxWidth x maxHeight dp, at
     * least 60 dp wide, its font size the box's line height x 0.8 of the container height (10..28 sp).
     */
    public static void renderTextItem(TextItem item, float maxWidth, float maxHeight, String text, UiComposer composer, int changed,
            int defaults) {
        composer.startReplaceableGroup(-1917641100);
        TextBox box = item.box;
        TextSurfaceKey surface = item.surface;
        TextLook look = item.look;
        float width = Math.max(60f, maxWidth * (float) (box.right - box.left));
        float fontSize = (float) Math.max(10d, Math.min(28d, maxHeight * item.lineHeight * 0.8d));
        String shown = look != null && look.upper ? text.toUpperCase(java.util.Locale.getDefault()) : text;
        Object weight = look != null && look.bold ? FontWeights.BOLD : null;
        Density2 style = Density2.copy(TextStyles.buttonStyle, 0L, IntegerHelpers.packFloatBits(fontSize, 4294967296L), weight, null,
                null, 0L, null, 0, IntegerHelpers.packFloatBits(1.2f * fontSize, 4294967296L), null, null, 16646141);
        long background = parseSurfaceColor(surface.background, ColorDefaults.withAlpha(0.85f, ColorDefaults.baseColor));
        long foreground = parseSurfaceColor(surface.foreground, TypographyTokens.colorPrimary);
        float x = maxWidth * (float) box.left;
        float y = maxHeight * (float) ((box.top + box.bottom) / 2) - fontSize * 0.8f;
        float padding = surface.flat ? 2 : 4;
        Modifier position = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.g(x, y), width);
        Modifier modifier = androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.a.a(position, background, DpFactory.dp(surface.flat ? 0 : padding)), padding);
        int align = 5;
        if (look != null) {
            String a = look.align.toLowerCase(java.util.Locale.ROOT);
            align = a.startsWith("center") ? 3 : a.startsWith("right") || a.startsWith("end") ? 6 : 5;
        }
        TextComposable.Text(shown, modifier, foreground, 0L, null, null, null, 0L, null, new TextAlignment(align), 0L, 0, false, 0, 0, null,
                style, composer, 0, 0, 65016);
        composer.endGroup(false);
    }

    /** A surface colour string ("#RRGGBB", "#AARRGGBB" or a colour name) as a Compose colour, or fallback. */
    private static long parseSurfaceColor(String value, long fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return ColorUtils.fromInt(android.graphics.Color.parseColor(value.startsWith("#") || !value.matches("[0-9A-Fa-f]{6,8}") ? value : "#" + value));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
