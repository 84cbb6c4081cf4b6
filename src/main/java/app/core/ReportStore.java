/*
 * Packs several small state holders into one class built from an int count and an untyped storage
 * object, whose shape depends on the caller. It can hold a directory of JSON report files with a
 * retention limit, a growable long array used as a set with count as its size, or a reconnect
 * backoff counter paired with a start timestamp. It can also hold a list with count as a read
 * position. Each method casts storage to the shape it expects, so calling one on a store set up
 * for another shape throws ClassCastException.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public final class ReportStore {
    public int count;
    public Object storage;

    public ReportStore(StorageHandle storageHandle, int i) {
        this.storage = storageHandle;
        this.count = i;
    }

    public ReportStore(int i, Object... itemArr) {
        this.count = i;
        this.storage = itemArr;
    }

    /**
     * Kind 7 starts with count 600 and an empty ArrayDeque; any other kind gives count 1 and a
     * one-element list holding null.
     */
    public ReportStore(int kind) {
        switch (kind) {
            case 7:
                this.count = 600;
                this.storage = new ArrayDeque();
                return;
            default:
                this.count = 1;
                this.storage = Collections.singletonList(null);
                return;
        }
    }

    /**
     * Either kind stores the list with count 0, so hasMore is true while the list is non-empty.
     */
    public ReportStore(int kind, ArrayList arrayList) {
        switch (kind) {
            case 4:
                this.storage = arrayList;
                return;
            default:
                this.count = 0;
                this.storage = arrayList;
                return;
        }
    }

    public ReportStore() {
    }

    /**
     * Backoff use (storage holds the elapsed realtime the session connected at): a session that
     * stayed up for at least a minute before it ended at now starts the backoff over.
     */
    public final void record(long now) {
        Object connectedAt = this.storage;
        if (connectedAt instanceof Long && now - ((Long) connectedAt).longValue() >= 60000L) {
            this.count = 0;
        }
        this.storage = null;
    }

    public void addIfAbsent(long j) {
        if (contains(j)) {
            return;
        }
        int i = this.count;
        long[] jArr = (long[]) this.storage;
        // Growing to max(count + 1, twice the length) also covers an empty array: a length-0 array
        // becomes length 1, and a full length-4 array becomes length 8.
        if (i >= jArr.length) {
            long[] jArrCopyOf = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(jArrCopyOf, "copyOf(this, newSize)");
            this.storage = jArrCopyOf;
        }
        ((long[]) this.storage)[i] = j;
        if (i >= this.count) {
            i++;
            this.count = i;
        }
    }

    public boolean contains(long j) {
        int size = this.count;
        for (int i = 0; i < size; i++) {
            if (((long[]) this.storage)[i] == j) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses a two-minute window: if at least 120000 ms have passed since the stored timestamp, the
     * counter restarts, and either way it is raised to at least 2. Example: count 5 with 130 s
     * elapsed becomes 2, and with 30 s elapsed it stays 5. With no stored timestamp the counter is
     * left alone.
     */
    public void clearIfStale(long j) {
        Long l = (Long) this.storage;
        if (l != null) {
            if (j - l >= 120000L) {
                this.count = 0;
            }
            this.count = Math.max(this.count, 2);
        }
        this.storage = null;
    }

    /**
     * A directory that does not exist or cannot be read makes listFiles return null, which yields
     * an empty list. Only regular files with the json extension are kept, in the order
     * SortComparator(20) gives.
     */
    public synchronized List listReportFiles() {
        File[] fileArrListFiles = ((File) this.storage).listFiles();
        List listSortedWith;
        if (fileArrListFiles != null) {
            ArrayList arrayList = new ArrayList<>();
            for (File file : fileArrListFiles) {
                if (file.isFile() && FileWriter.extensionOf(file).equals("json")) {
                    arrayList.add(file);
                }
            }
            listSortedWith = CollectionsKt.sortedWith(arrayList, new SortComparator(20));
        } else {
            listSortedWith = null;
        }
        return listSortedWith == null ? EmptyList.INSTANCE : listSortedWith;
    }

    public boolean hasMore() {
        return this.count < ((ArrayList) this.storage).size();
    }

    /**
     * Removes index i by shifting later entries one place left; an index at or past count changes
     * nothing.
     */
    public void removeAt(int i) {
        int i2 = this.count;
        if (i < i2) {
            for (int i3 = i; i3 < i2 - 1; i3++) {
                int i4 = i3 + 1;
                long[] jArr = (long[]) this.storage;
                jArr[i3] = jArr[i4];
            }
            this.count--;
        }
    }

    /**
     * Synchronized on this store like listReportFiles, so one save and its pruning never
     * interleave with another.
     */
    public synchronized File saveReport(JSONObject jSONObject) {
        ((File) this.storage).mkdirs();
        long jCurrentTimeMillis = System.currentTimeMillis();
        File file = (File) CollectionsKt.lastOrNull(listReportFiles());
        String name;
        Long stamp;
        long last;
        // file names start with their timestamp, so a new report always sorts after the newest one
        if (file != null && (name = file.getName()) != null && (stamp = StringsKt.toLongOrNull(StringUtils.substringBefore(name, '-'))) != null) {
            last = stamp;
        } else {
            last = 0L;
        }
        // Keeps stamps strictly increasing even if the clock goes back or two saves share a
        // millisecond: a newest stamp of 1000 with now at 900 gives 1001.
        long jMax = Math.max(jCurrentTimeMillis, last + 1L);
        // Zero-padding to 19 digits, the width of the largest long, makes the text order of the
        // names match their numeric order.
        File file2 = new File((File) this.storage, String.format(Locale.ROOT, "%019d-%s.json", Arrays.copyOf(new Object[]{jMax, UUID.randomUUID()}, 2)));
        File file3 = new File((File) this.storage, file2.getName() + ".tmp");
        String string = jSONObject.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The report is written under a .tmp name and renamed afterwards, so it appears under its
        // final name only once complete. A failed rename throws and leaves the .tmp file behind.
        FileWriter.writeText(file3, string);
        if (!file3.renameTo(file2)) {
            throw new IllegalStateException("Cannot save report");
        }
        // Keeps the last count files of the listing and deletes the rest: with count 3 and 5
        // files, the first two go. Delete failures are ignored.
        for (File old : (List<File>) CollectionUtils.dropLast(this.count, listReportFiles())) {
            old.delete();
        }
        return file2;
    }

    /** As the report store: the directory the report files are kept in (held in storage). */
    public File getDir() {
        return (File) this.storage;
    }

    public void setDir(File dir) {
        this.storage = dir;
    }

    /** As the report store: how many report files are kept (held in count). */
    public int getMaxCount() {
        return this.count;
    }

    public void setMaxCount(int maxCount) {
        this.count = maxCount;
    }

    /** Backoff use: records the end of a connection attempt at now (see record). */
    public final void recordAttempt(long now) {
        record(now);
    }
}
