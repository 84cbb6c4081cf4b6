package app.core;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/** One table of a pack: 64-bit line keys, sorted, each with its subtitle text. */
public final class PackTable {
    /** The sorted keys as a long[]; values names the same array. */
    public final Object keys;
    public final Object values;
    /** keys under the name the pack matcher reads. */
    public final Object b;
    public final String[] texts;

    public PackTable(long[] keys, String[] texts) {
        this.keys = keys;
        this.values = keys;
        this.b = keys;
        this.texts = texts;
    }

    /** Builds a table from 16-hex-digit keys; entries with other keys are skipped. */
    public static PackTable fromHexMap(Map entries) {
        TreeMap sorted = new TreeMap();
        for (Object o : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = String.valueOf(entry.getKey());
            if (key.length() != 16 || !(entry.getValue() instanceof String)) {
                continue;
            }
            try {
                sorted.put(Long.parseUnsignedLong(key, 16), entry.getValue());
            } catch (NumberFormatException e) {
                // not a key
            }
        }
        long[] keys = new long[sorted.size()];
        String[] texts = new String[sorted.size()];
        int i = 0;
        for (Object o : sorted.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            keys[i] = (Long) entry.getKey();
            texts[i] = (String) entry.getValue();
            i++;
        }
        return new PackTable(keys, texts);
    }

    /** The text stored for key, or null. */
    public String lookup(long key) {
        int index = Arrays.binarySearch((long[]) keys, key);
        return index >= 0 ? texts[index] : null;
    }
}
