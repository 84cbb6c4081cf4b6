package app.core;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** One usage event: its name, when it happened (ms) and its string properties. */
public final class ActivityEvents {
    public final String name;
    public final long time;
    public final JSONObject properties;

    public ActivityEvents(String name, long time, JSONObject properties) {
        this.name = name;
        this.time = time;
        this.properties = properties != null ? properties : new JSONObject();
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("time", time).put("properties", properties);
    }

    /** The event a JSON object holds, or null when it has no name or time. */
    public static ActivityEvents fromJson(JSONObject json) {
        String name = json.optString("name", "");
        long time = json.optLong("time", -1L);
        if (name.isEmpty() || time < 0L) {
            return null;
        }
        JSONObject source = json.optJSONObject("properties");
        JSONObject properties = new JSONObject();
        if (source != null) {
            for (Iterator it = source.keys(); it.hasNext(); ) {
                String key = (String) it.next();
                try {
                    properties.put(key, source.optString(key));
                } catch (JSONException e) {
                    // a key JSON can't hold is left out
                }
            }
        }
        return new ActivityEvents(name, time, properties);
    }
}
