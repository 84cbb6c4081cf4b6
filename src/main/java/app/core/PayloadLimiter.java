/*
 * Size-limits key-value maps by measuring their compact JSON text with org.json. limitPayload
 * consults measurePayloadSize after each stage and returns at the first result within 2048, so
 * later stages run only for oversized input. Entry order follows the input map's iteration order.
 * The class also holds fixed sets of event names and setting keys and a hex-literal pattern.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.core.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.collections.SetsKt;
import app.core.StringUtils;
import java.util.Collections;

public abstract class PayloadLimiter {
    public static final Set eventNames = SetsKt.setOf(new String[]{"app_open", "app_close", "screen", "translate_start", "translate_stop", "ps5_connect", "ps5_disconnect", "ps5_error", "setting_change", "error", "update_check", "heartbeat", "subscribe_screen"});
    public static final Set settingKeys = SetsKt.setOf(new String[]{"ui_language", "translationStyle", "engine", "target", "playerCharacter", "packsEnabled", "showSpeakerNames", "speakerColors", "autoScreenText", "keepScreenOn", "backgroundPip", "fastSubtitleDetection", "stackPrevious", "subtitleScale", "textColor", "tvPlacement", "tvDisplayMode", "tvBackground", "tvBackgroundShape", "platform", "areaPreset", "watchSubtitleBackground", "autoReadGamePhone", "updateChannel"});
    public static final Regex hexPattern = new Regex("^0x[0-9a-fA-F]+$");

    // Keeps the payload within 2048: first shortens string values, then drops entries that no longer fit
    public static final Map limitPayload(Map map) {
        Intrinsics.checkNotNullParameter(map, "data");
        // An empty input yields the shared immutable empty map, not the caller's map.
        if (map.isEmpty()) {
            return Collections.emptyMap();
        }
        // Small enough already: the same map instance is returned untouched.
        if (measurePayloadSize(map) <= 2048) {
            return map;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                // Each String is passed through StringUtils.take with 256; numbers, booleans and
                // other values are copied unchanged.
                value = StringUtils.take(256, (String) value);
            }
            linkedHashMap.put(str, value);
        }
        if (measurePayloadSize(linkedHashMap) <= 2048) {
            return linkedHashMap;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Greedy pass in insertion order: each entry is tried on a copy of the kept entries and
        // kept only if the total stays within 2048. A too-large entry is skipped, yet later
        // smaller ones can still be added; if the first entry alone exceeds the limit, it is
        // dropped.
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str2 = (String) entry2.getKey();
            Object value2 = entry2.getValue();
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(linkedHashMap2);
            linkedHashMap3.put(str2, value2);
            if (measurePayloadSize(linkedHashMap3) <= 2048) {
                linkedHashMap2.put(str2, value2);
            }
        }
        return linkedHashMap2;
    }

    // Larger of the JSON text's character count and its encoded byte count
    public static int measurePayloadSize(Map meta) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) meta.entrySet()) {
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Null values are left out of the JSON, so they add nothing to the measured size.
                if (value != null) {
                    jSONObject.put(str, value);
                }
            }
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
            int length = jSONObject2.length();
            byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Example: {"k":"é"} is 9 characters but 10 UTF-8 bytes, so 10 is returned.
            return Math.max(length, bytes.length);
        } catch (Throwable th) {
            // Checked exceptions from JSONObject.put reach the caller without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the throwable is thrown as it is; the method
        // never returns normally.
        throw (T) thrown;
    }
}
