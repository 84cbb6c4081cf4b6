/*
 * String-to-string cache held in a map and mirrored to a journal file, one JSON array line per
 * write. Each get and put locks the instance and calls load, which reads the journal only once;
 * every loaded line, hit and put gives its entry a new, higher sequence stamp. Entries past
 * maxEntries are trimmed, changed values are appended to the journal, and compact rewrites the
 * journal from the map through a temporary file.
 */
package app.core;

import kotlin.text.Charsets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
public final class JsonLineCache {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
    public final File file;
    public final int maxEntries;
    public final HashMap<String, StampedValue> entries = new HashMap<>();
    public long sequence = 0;
    public boolean loaded = false;
    /**
     * Non-empty journal lines, overwritten and unparsable ones included; compaction resets it to
     * the entry count.
     */
    public int journalLines = 0;

    public JsonLineCache(File file, int defaultsMask) {
        // bit 0 of the mask leaves the cache without a backing file
        this.file = (defaultsMask & 1) != 0 ? null : file;
        this.maxEntries = Math.max(1, 20000);
    }

    public final void load() {
        if (loaded) return;
        // Set before reading, so a missing file or a failed read is never retried.
        loaded = true;
        if (file == null) return;
        try {
            if (!file.exists()) return;
            // A later line for a key overwrites an earlier one; lines that are not two-element
            // arrays, or that have an empty key or value, are skipped but still counted.
            for (Object line : FilesKt.readLines(file, Charsets.UTF_8)) {
                String rawLine = (String) line;
                if (rawLine.length() == 0) continue;
                journalLines++;
                try {
                    JSONArray array = new JSONArray(rawLine);
                    if (array.length() == 2) {
                        String key = array.optString(0);
                        String value = array.optString(1);
                        if (key.length() != 0 && value.length() != 0) {
                            sequence++;
                            entries.put(key, new StampedValue(value, sequence));
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
            trimToSize();
            // rewrite the journal once it holds many stale lines
            if (journalLines > maxEntries / 2 + entries.size()) compact();
        } catch (Exception ignored) {
        }
    }

    public final void trimToSize() {
        if (entries.size() <= maxEntries) return;
        int evictCount = entries.size() - maxEntries;
        // Removes the excess plus a tenth of capacity: at 20005 entries, 5 + 2000 = 2005 keys go
        // and 18000 remain before the next trim is needed; SortKeyComparator(9) decides which keys
        // go.
        int trimmedKeep = evictCount + maxEntries / 10;
        Set<Map.Entry<String, StampedValue>> entrySet = entries.entrySet();
        Set<Map.Entry<String, StampedValue>> set = entrySet;
        Comparator<Map.Entry<String, StampedValue>> comparator = new SortKeyComparator(9);
        Iterable<Map.Entry<String, StampedValue>> sorted = CollectionsKt.sortedWith(set, comparator);
        Iterable<Map.Entry<String, StampedValue>> taken = CollectionsKt.take(sorted, trimmedKeep);
        Iterable<Map.Entry<String, StampedValue>> iterable = taken;
        Collection<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry<String, StampedValue> entry : iterable) {
            keys.add(entry.getKey());
        }
        for (String key : (Iterable<String>) keys) {
            entries.remove(key);
        }
    }

    public final String get(String key) {
        StampedValue entry;
        synchronized (this) {
            load();
            entry = entries.get(key);
            if (entry == null) return null;
            // A hit stores the value again under a fresh stamp without touching the journal.
            sequence++;
            entries.put(key, new StampedValue(entry.value, sequence));
        }
        return (String) entry.value;
    }

    public final void put(String key, String value) {
        if (key.length() == 0 || value.length() == 0) return;

        synchronized (this) {
            load();
            StampedValue prev = entries.get(key);
            boolean wasUnchanged = Objects.equals(prev != null ? prev.value : null, value);
            sequence++;
            entries.put(key, new StampedValue(value, sequence));
            // An unchanged value only gets a new stamp; nothing is trimmed or appended.
            if (wasUnchanged) return;
            trimToSize();
            if (file == null) return;
            // From 40000 journal lines on, the whole map, which already holds the new value, is
            // rewritten in place of an append.
            if (journalLines >= maxEntries * 2) {
                compact();
                return;
            }
            try {
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                FilesKt.appendText(file, FrameExtractor.encodeLine(key, value), Charsets.UTF_8);
                // Counted only after a successful append; a failed write leaves the value in
                // memory only.
                journalLines++;
            } catch (Exception ignored) {
            }
        }
    }

    public final void compact() {
        if (file == null) return;
        try {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            // Entries go to a sibling .tmp file first, which is then renamed over the journal; if
            // the rename fails, the journal is deleted and the rename is tried once more.
            File temp = new File(file.getParentFile(), file.getName() + ".tmp");
            try (OutputStreamWriter ow = new OutputStreamWriter(new FileOutputStream(temp), Charsets.UTF_8);
                 BufferedWriter writer = new BufferedWriter(ow, 8 * 1024)) {
                Set<Map.Entry<String, StampedValue>> entrySet = entries.entrySet();
                Set<Map.Entry<String, StampedValue>> set = entrySet;
                Comparator<Map.Entry<String, StampedValue>> comparator = new SortKeyComparator(10);
                // Each key is written once, and load stamps entries in line order, so this order
                // sets their stamps after the next load.
                for (Map.Entry<String, StampedValue> entry : CollectionsKt.sortedWith(set, comparator)) {
                    Map.Entry<String, StampedValue> e = entry;
                    String key = e.getKey();
                    String value = (String) e.getValue().value;
                    writer.write(FrameExtractor.encodeLine(key, value));
                }
            }
            if (!temp.renameTo(file)) {
                file.delete();
                temp.renameTo(file);
            }
            journalLines = entries.size();
        } catch (IOException ignored) {
        }
    }
}
