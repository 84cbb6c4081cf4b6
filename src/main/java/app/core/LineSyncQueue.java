/*
 * Keeps a persisted queue of text lines, each identified by a key, that are posted in pages to an
 * HTTP endpoint, plus a bounded history of keys already sent. The constructor restores the install
 * id, queue, sent history and backoff time from a JSON file. flush takes up to MAX_PAGE lines
 * under the lock and sends them outside it. It then takes the lock again to drop the page on
 * success or 4xx, or to record a backoff on 429. dropLines and markSent move keys from the queue
 * into the history, and save writes everything back through a temporary file when dirty.
 */
package app.core;

import kotlin.ranges.RangesKt;
import kotlin.io.FilesKt;

import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.collections.ArrayDeque;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
public final class LineSyncQueue {
    /**
     * Most lines taken from the head of the queue for one request in flush.
     */
    private static final int MAX_PAGE = 200;
    /**
     * Cap on the sent-key history: once it is exceeded, the oldest keys are evicted from both
     * sentLines and sentKeys.
     */
    private static final int MAX_SENT_HISTORY = 20000;
    /**
     * Returns the current time in milliseconds as a Number; it is divided by 1000 to compare with
     * retryAfter in seconds and stored as is in lastSavedAt.
     */
    public final Function0 clock;
    public final boolean enabled;
    public final File file;
    /**
     * Called with the endpoint and the JSON payload, and must return a Triple of status code,
     * optional retry-after seconds as a Long, and response body; when null, flush treats the
     * request as a 403, which drops the page.
     */
    public final Function2 httpClient;
    /**
     * A random UUID unless the file holds a non-empty install value, which replaces it in lower
     * case.
     */
    public String installId;
    public final URL endpoint;
    /**
     * Set whenever the queue, history or backoff change; save does nothing while it is false and
     * clears it only after a successful write.
     */
    public boolean dirty;
    public long lastSavedAt;
    public final String platform;
    /**
     * QueuedLine entries in insertion order; queuedKeys mirrors their keys so that a duplicate key
     * is rejected when loading.
     */
    public final ArrayList queue;
    /**
     * Absolute time in seconds before which flush sends nothing; null means there is no backoff.
     */
    public Double retryAfter;
    /**
     * Guards the queue, key sets, history and backoff; flush holds it only around state changes,
     * not during the network call.
     */
    public final Object lock;
    public final HashSet queuedKeys;
    /**
     * Sent keys, oldest first, used to decide which entry of sentKeys to evict when the history
     * grows past MAX_SENT_HISTORY.
     */
    public final ArrayDeque sentLines;
    public final HashSet sentKeys;
    public Snapshot2 observer;
    public final String userAgent;

    public LineSyncQueue(final File file) throws MalformedURLException {
        final URL endpoint = new URL("https://sync.example/v1/lines");
        final String s = "TaldeLor Android 1.0.52";
        final String s2 = "android";
        final CurrentTimeMillisFunction obj = CurrentTimeMillisFunction.CURRENT_TIME;
        this.file = file;
        this.userAgent = s;
        this.endpoint = endpoint;
        this.platform = s2;
        this.clock = obj;
        this.httpClient = null;
        this.lock = new Object();
        this.installId = UUID.randomUUID().toString();
        this.queue = new ArrayList();
        this.sentLines = new ArrayDeque();
        this.queuedKeys = new HashSet();
        this.sentKeys = new HashSet();
        this.enabled = false;
        final JSONObject obj2;
        // A missing or unreadable file, or malformed JSON, returns early and keeps the fresh
        // defaults: a new install id, an empty queue and history, and no backoff.
        try {
            obj2 = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
        }
        catch (final JSONException ex) {
            return;
        }
        catch (final Exception ex) {
            // readText may throw an IOException without declaring it
            if (ex instanceof IOException) {
                return;
            }
            throw ex;
        }
        String string = obj2.optString("install");
        // An empty install value counts as absent, so the random id is kept.
        string = (string.length() > 0) ? string : null;
        if (string != null) {
            this.installId = StringUtils.lowerCase(Locale.ROOT, "ROOT", string, Locale.ROOT, "toLowerCase(...)");
        }
        final JSONArray optJSONArray = obj2.optJSONArray("queue");
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; ++i) {
                final JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    final String optString = optJSONObject.optString("text");
                    final String optString2 = optJSONObject.optString("key");
                    final String optString3 = optJSONObject.optString("firstSeen");
                    final String optString4 = optJSONObject.optString("titleId");
                    String s3;
                    // Empty titleId and game become null, so toJson leaves them out when saving.
                    if (optString4.length() == 0) {
                        s3 = null;
                    }
                    else {
                        s3 = optString4;
                    }
                    final String optString5 = optJSONObject.optString("game");
                    String s4;
                    if (optString5.length() == 0) {
                        s4 = null;
                    }
                    else {
                        s4 = optString5;
                    }
                    final QueuedLine line = new QueuedLine(optString, optString2, optString3, s3, s4);
                    // Lines with an empty key are skipped, and queuedKeys.add rejects a later line
                    // with the same key, so the first occurrence wins.
                    if (optString2.length() > 0) {
                        if (this.queuedKeys.add(optString2)) {
                            this.queue.add(line);
                        }
                    }
                }
            }
        }
        final JSONArray optJSONArray2 = obj2.optJSONArray("sent");
        if (optJSONArray2 != null) {
            int length2 = optJSONArray2.length();
            int j = 0;
            while (j < length2) {
                final String optString6 = optJSONArray2.optString(j);
                String s5;
                if (optString6.length() > 0) {
                    s5 = optString6;
                }
                else {
                    s5 = null;
                }
                // Empty entries are skipped and repeated keys are kept once, so sentLines and
                // sentKeys hold the same keys.
                if (s5 != null && this.sentKeys.add(s5)) {
                    this.sentLines.addLast(s5);
                }
                ++j;
            }
        }
        // The backoff is restored only when the key is present; otherwise it stays null.
        if (obj2.has("retryAfter")) {
            this.retryAfter = obj2.optDouble("retryAfter");
        }
    }

    /**
     * Builds the request body from the install id, app and platform strings, and a lines array
     * with one toJson object per QueuedLine in list order; a JSONException is rethrown unchecked
     * through sneakyThrow.
     */
    public final String buildPayload(final List list) {
        try {
            final JSONObject payload = new JSONObject().put("install", this.installId).put("app", this.userAgent).put("platform", this.platform);
            final ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (final Object next : list) {
                lines.add(LineSyncQueue.toJson((QueuedLine) next));
            }
            final String string = payload.put("lines", new JSONArray(lines)).toString();
            return string;
        }
        catch (final JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Takes the keys of the given lines, removes the queue entries selected by LineFilter for
     * those keys and the keys themselves from queuedKeys, then records each new key in the sent
     * history. Callers hold lock, as flush does.
     */
    public final void dropLines(final List list) {
        final List<QueuedLine> list2 = list;
        final ArrayList<String> list3 = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        final Iterator<QueuedLine> iterator = list2.iterator();
        while (iterator.hasNext()) {
            list3.add(iterator.next().key);
        }
        final Set set = CollectionsKt.toSet(list3);
        final ArrayList queue = this.queue;
        CollectionsKt.removeAll(queue, new LineFilter(set, 0));
        final HashSet queuedKeys = this.queuedKeys;
        queuedKeys.removeAll(set);
        for (final Object key : set) {
            final String next = (String) key;
            final HashSet sentKeys = this.sentKeys;
            // Only keys not already in sentKeys are appended, which keeps the deque free of
            // duplicates.
            if (sentKeys.add(next)) {
                this.sentLines.addLast(next);
            }
        }
        final HashSet sentKeys2 = this.sentKeys;
        final ArrayDeque sentLines = this.sentLines;
        // Trims from the oldest end: for example, with 20000 keys held and 3 new ones added, the
        // loop removes the three oldest from both sentLines and sentKeys.
        while (sentLines.size() > MAX_SENT_HISTORY) {
            sentKeys2.remove(sentLines.removeFirst());
        }
        this.dirty = true;
    }

    /**
     * Sends pages until the queue is empty, a backoff is active, the request throws an
     * IOException, or a status other than 2xx or 4xx arrives; the finally block saves state on
     * every exit, including exceptions.
     */
    public final void flush() {
        try {
            while (true) {
                final List page;
                final String payload;
                synchronized (this.lock) {
                    if (!this.enabled || this.queue.isEmpty()) {
                        return;
                    }
                    final Double retryAfter = this.retryAfter;
                    if (retryAfter != null) {
                        final double until = retryAfter.doubleValue();
                        // Compares the time now in seconds with the backoff: a clock of 5000 ms
                        // gives 5.0, which is before a retryAfter of 65.0, so nothing is sent.
                        if (((Number) this.clock.invoke()).doubleValue() / 1000.0 < until) {
                            return;
                        }
                    }
                    // take builds a new list, so the page stays the same after the lock is
                    // released.
                    page = CollectionsKt.take(this.queue, MAX_PAGE);
                    payload = this.buildPayload(page);
                }
                Triple response;
                try {
                    // The request runs outside the lock, so other callers are not blocked for the
                    // length of the network call.
                    final Function2 httpClient = this.httpClient;
                    if (httpClient == null) {
                        response = new Triple(403, null, "");
                    }
                    else {
                        response = (Triple) httpClient.invoke(this.endpoint, payload);
                    }
                }
                catch (final Exception ex) {
                    // the client may throw an IOException without declaring it
                    if (ex instanceof IOException) {
                        // An IOException ends this flush with the page still queued, so a later
                        // call sends it again.
                        return;
                    }
                    throw ex;
                }
                final int status = ((Number) response.getFirst()).intValue();
                final Long retryAfterSeconds = (Long) response.getSecond();
                final String body = (String) response.getThird();
                synchronized (this.lock) {
                    // On 2xx the backoff is cleared, the page moves to the sent history, and any
                    // keys CloseableUtil.parseIds reads from the body are marked sent too; the
                    // loop then goes on to the next page.
                    if (200 <= status && status < 300) {
                        this.retryAfter = null;
                        this.dropLines(page);
                        this.markSent(CloseableUtil.parseIds(body));
                    }
                    else {
                        if (status == 429) {
                            // Backoff seconds come from the response or default to 60, clamped to
                            // 1..86400; for example, 0 becomes 1 and 100000 becomes 86400.
                            final long delay = RangesKt.coerceIn(retryAfterSeconds != null ? retryAfterSeconds.longValue() : 60L, 1L, 86400L);
                            // Stored as an absolute time in seconds; the page stays queued for
                            // after the wait.
                            this.retryAfter = ((Number) this.clock.invoke()).doubleValue() / 1000.0 + delay;
                            this.dirty = true;
                            return;
                        }
                        // Statuses outside 400..499, such as 5xx, keep the page queued and stop
                        // this flush without setting a backoff.
                        if (400 > status || status >= 500) {
                            return;
                        }
                        // Any other 4xx drops the page as if sent, so a rejected page is not
                        // retried.
                        this.dropLines(page);
                    }
                }
            }
        }
        finally {
            this.saveSafely();
        }
    }

    /**
     * Takes keys directly rather than lines: an empty list returns without setting dirty;
     * otherwise it removes the queue entries LineFilter selects for those keys, adds the keys to
     * the history and trims it as dropLines does.
     */
    public final void markSent(final List list) {
        if (list.isEmpty()) {
            return;
        }
        final Set set = CollectionsKt.toSet(list);
        final ArrayList queue = this.queue;
        CollectionsKt.removeAll(queue, new LineFilter(set, 1));
        final HashSet queuedKeys = this.queuedKeys;
        queuedKeys.removeAll(set);
        // Iterates the original list, so its order sets the history order, and sentKeys.add skips
        // repeated keys.
        for (final Object key : list) {
            final String next = (String) key;
            final HashSet sentKeys = this.sentKeys;
            if (sentKeys.add(next)) {
                this.sentLines.addLast(next);
            }
        }
        final HashSet sentKeys2 = this.sentKeys;
        final ArrayDeque sentLines = this.sentLines;
        while (sentLines.size() > MAX_SENT_HISTORY) {
            sentKeys2.remove(sentLines.removeFirst());
        }
        this.dirty = true;
    }

    /**
     * Writes the install id, queue, sent history and backoff as JSON only when dirty. Callers hold
     * lock, which saveSafely takes.
     */
    public final void save() {
        final File file = this.file;
        if (!this.dirty) {
            return;
        }
        try {
            final File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            final JSONObject object = new JSONObject().put("install", this.installId);
            final ArrayList queue = this.queue;
            final ArrayList<JSONObject> list = new ArrayList<JSONObject>(CollectionsKt.collectionSizeOrDefault(queue, 10));
            for (final Object next : queue) {
                list.add(LineSyncQueue.toJson((QueuedLine) next));
            }
            final JSONObject put = object.put("queue", new JSONArray(list)).put("sent", new JSONArray((Collection) CollectionsKt.toList(this.sentLines)));
            final Double retryAfter = this.retryAfter;
            if (retryAfter != null) {
                put.put("retryAfter", retryAfter.doubleValue());
            }
            // The JSON is written to a sibling .tmp file and then renamed over the target, so a
            // failed write leaves the previous file in place.
            final File file2 = new File(file.getPath() + ".tmp");
            final String string = put.toString();
            FilesKt.writeText(file2, string, Charsets.UTF_8);
            // If the rename fails, the target is deleted and the rename tried once more.
            if (!file2.renameTo(file)) {
                file.delete();
                file2.renameTo(file);
            }
        }
        catch (final JSONException ex) {
            // On a JSON or I/O error, dirty stays true, so the next save tries again.
            return;
        }
        catch (final Exception ex) {
            // writeText may throw an IOException without declaring it
            if (!(ex instanceof IOException)) {
                throw ex;
            }
            return;
        }
        this.dirty = false;
        // Records, in clock milliseconds, when the last write succeeded.
        this.lastSavedAt = ((Number) this.clock.invoke()).longValue();
    }

    /**
     * Takes lock around save; flush calls this from its finally block.
     */
    public final void saveSafely() {
        final Object lock = this.lock;
        synchronized (lock) {
            this.save();
        }
    }

    /**
     * Writes text, key and firstSeen, and adds titleId and game only when they are non-null; the
     * constructor reads the same field names back.
     */
    public static JSONObject toJson(final QueuedLine e) throws JSONException {
        final JSONObject put = new JSONObject().put("text", e.text).put("key", e.key).put("firstSeen", e.firstSeen);
        final String titleId = e.titleId;
        if (titleId != null) {
            put.put("titleId", titleId);
        }
        final String game = e.game;
        if (game != null) {
            put.put("game", game);
        }
        return put;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
