package app.core;

import org.json.JSONArray;

/**
 * The journal format of the app's line caches: one JSON array [key, value] a line, read back by
 * JsonLineCache.
 */
public final class FrameExtractor {
    /** Which shared instance this is (DefaultSpecs2 keeps kind 2). */
    public final int kind;

    private FrameExtractor() {
        this(0);
    }

    public FrameExtractor(int kind) {
        this.kind = kind;
    }

    public static String encodeLine(String key, String value) {
        return new JSONArray().put(key).put(value).toString() + "\n";
    }
}
