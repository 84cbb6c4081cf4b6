package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Collects the entries of a subtitle file being imported: key (16 hex digits) to text, in file
 * order. An entry without a key or with blank text is rejected; a key met again replaces the
 * earlier text and is counted once in duplicateKeys. Lines that could not be read at all are
 * counted by the parser in invalidLineCount.
 */
public final class PackAccumulator {
    public final Object entries = new LinkedHashMap();
    public final Object duplicateKeys = new HashMap();
    public int invalidLineCount;
    public int rejectedCount;

    public PackAccumulator(int invalidLineCount) {
        this.invalidLineCount = invalidLineCount;
    }

    public void add(String key, String value) {
        String text = value == null ? null : value.trim();
        if (key == null || text == null || text.isEmpty()) {
            rejectedCount++;
            return;
        }
        LinkedHashMap map = (LinkedHashMap) entries;
        if (map.containsKey(key)) {
            HashMap duplicates = (HashMap) duplicateKeys;
            duplicates.put(key, ((Integer) duplicates.getOrDefault(key, 1)) + 1);
        }
        map.put(key, text);
    }
}
