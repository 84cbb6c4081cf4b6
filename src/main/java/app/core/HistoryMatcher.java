package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The translation history (files/history.json): newest entry first, at most {@link #capacity}
 * entries. Writers lock on {@link #entries}. The file holds
 * {"entries":[{"id","date" (UTC, yyyy-MM-dd'T'HH:mm:ss'Z'),"source","translation","origin"}]}.
 */
public final class HistoryMatcher {
    public final Object entries = new ArrayList();
    public final int capacity;
    /** Same as capacity: how many entries are read back from the file. */
    public final int limit;
    public int nextId;

    public HistoryMatcher(int capacity) {
        this.capacity = capacity;
        this.limit = capacity;
    }

    /** A copy of the entries, newest first. */
    public List snapshot() {
        synchronized (entries) {
            return new ArrayList((ArrayList) entries);
        }
    }

    /** Removes every entry; ids go on counting. */
    public void clear() {
        synchronized (entries) {
            ((ArrayList) entries).clear();
        }
    }

    /** Writes the entries to file through a temp file beside it. */
    public void saveTo(File file) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JSONArray array = new JSONArray();
        try {
            for (Object o : snapshot()) {
                HistoryEntry entry = (HistoryEntry) o;
                array.put(new JSONObject().put("id", entry.id).put("date", format.format(new Date(entry.time)))
                        .put("source", entry.source).put("translation", entry.translation)
                        .put("origin", "pack".equals(entry.game) ? "pack" : "engine"));
            }
            String text = new JSONObject().put("entries", array).toString();
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
