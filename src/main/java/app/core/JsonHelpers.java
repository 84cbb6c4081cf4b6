package app.core;

import org.json.JSONObject;

/** JSON reading helpers of the app's backend answers. */
public final class JsonHelpers {
    private JsonHelpers() {
    }

    /** The string under key, or null when the key is absent or holds JSON null. */
    public static String optStringOrNull(String key, JSONObject object) {
        if (object == null || !object.has(key) || object.isNull(key)) {
            return null;
        }
        return object.optString(key);
    }
}
