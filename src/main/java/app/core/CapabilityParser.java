package app.core;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Parses a Tizen TV's "capability:" reply: lines of key:value. */
public final class CapabilityParser {
    private CapabilityParser() {
    }

    public static Map parse(byte[] reply) {
        Map<String, String> result = new LinkedHashMap<>();
        for (String line : new String(reply, StandardCharsets.UTF_8).split("[\\r\\n\\u0000]+")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                result.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return result;
    }
}
