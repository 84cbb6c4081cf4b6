package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a JSON object from a response body. */
public final class JsonText {
    private JsonText() {
    }

    /** A null or blank body gives an empty object; anything else must be a JSON object. */
    public static JSONObject parseObject(String text) throws JSONException {
        if (text == null || text.trim().isEmpty()) {
            return new JSONObject();
        }
        return new JSONObject(text);
    }
}
