package app.core;

import java.io.File;
import java.util.Iterator;

import kotlin.collections.ArrayDeque;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The usage events waiting to be sent (files/activity-events.json): at most maxEvents, oldest
 * first, guarded by lock. pending is how many of them may be sent now.
 */
public final class EventQueue {
    public File file;
    public int maxEvents;
    public int batchSize;
    public Object lock = new Object();
    public ArrayDeque<ActivityEvents> buffer = new ArrayDeque<>();
    public int pending;

    public ArrayDeque<ActivityEvents> getEvents() {
        return buffer;
    }

    public void setEvents(ArrayDeque<ActivityEvents> events) {
        this.buffer = events;
    }

    /** Adds an event, dropping the oldest beyond maxEvents, and saves the file. */
    public void add(ActivityEvents event) {
        synchronized (lock) {
            buffer.addLast(event);
            while (maxEvents > 0 && buffer.size() > maxEvents) {
                buffer.removeFirst();
            }
            pending = buffer.size();
            save();
        }
    }

    /** Makes every queued event (as loaded from the file) sendable. */
    public void sync() {
        synchronized (lock) {
            pending = buffer.size();
        }
    }

    /** Removes the count oldest events (a sent or rejected batch) and saves the file. */
    public void discard(int count) {
        synchronized (lock) {
            for (int i = 0; i < count && !buffer.isEmpty(); i++) {
                buffer.removeFirst();
            }
            pending = buffer.size();
            save();
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Iterator it = buffer.iterator(); it.hasNext(); ) {
                array.put(((ActivityEvents) it.next()).toJson());
            }
            File staged = new File(file.getPath() + ".tmp");
            java.nio.file.Files.write(staged.toPath(), array.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (!staged.renameTo(file)) {
                staged.delete();
            }
        } catch (JSONException | java.io.IOException e) {
            // the events stay in memory and are saved with the next change
        }
    }
}
