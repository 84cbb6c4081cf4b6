/*
 * Caches translation packs and answers lookups against them. loadFiles builds the entry list once,
 * reading the source's items and then two pack directories; each entry pairs a ParsedPackage with
 * true for source items and false for files. summarize reports the entries as PackEntry rows,
 * triggering that load under the lock. findValue resolves a fingerprint across the entries,
 * findMatches picks the pack whose normalized title or id equals a name and memoizes its last
 * answer, and setLocale keeps the normalized locale, clearing lastIndex and lastOffset when it
 * changes.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.Triple;
public final class DataSetCache {
    static {
        // The pack lookup of one subtitle line as the translation callback reaches it (AppUiHelpers.parseTextWithDefaults).
        AppUiHelpers.textLookup = (cache, line) -> ((DataSetCache) cache).lookupLine((String) line);
    }

    /**
     * lookup(line) with its defaults: the pack translation of one line (the exact fingerprint in the game's packs, or
     * in every pack while no game is known, which also marks the pack found; then, as the pack-line filter does, the
     * candidates of that pack), with the id of the pack it came from; null when no pack has it.
     */
    public final PackMatch lookupLine(String line) {
        // Both lookup functions get this box, and its value is returned afterwards as the pack id
        // of whichever text was found.
        ObjectBox packId = new ObjectBox();
        String text = (String) new CompositeFunction(6, this, packId).invoke(line);
        if (text == null) {
            // Second stage, reached only when the first returns null; it gets a fresh map on every
            // call.
            text = (String) new TvActionHandler(new java.util.HashMap(), this, packId, 3).invoke(line);
        }
        // With no text from either stage the result is null rather than a PackMatch.
        return text == null ? null : new PackMatch(text, (String) packId.value);
    }

    /**
     * Set before any reading in loadFiles, so the load body runs once; nothing shown resets it.
     */
    public boolean loaded;
    /**
     * Both are cleared whenever the locale changes or entries are reloaded.
     */
    public Integer lastIndex;
    public Integer lastOffset;
    public String localeId;
    /**
     * Holds (list, (name, excluded set), result) from the last findMatches call.
     */
    public Triple lookupCache;
    public final ActionTask3 source;
    /**
     * Guards entries, localeId, lastIndex, lastOffset and lookupCache.
     */
    public final Object lock;
    /**
     * Starts empty and is replaced as a whole by loadFiles, never edited in place.
     */
    public Object entries;
    /**
     * Volatile so readers see a replaced set; lookups copy it to a local so one call uses one set.
     */
    public volatile Set excluded;

    public DataSetCache(ActionTask3 actionTask3) {
        this.source = actionTask3;
        this.lock = new Object();
        this.entries = EmptyList.INSTANCE;
        this.excluded = EmptySet.INSTANCE;
    }

    /**
     * Before appending, entries matched by DispatchFunction(m, 3) are removed, so a later addition
     * replaces an earlier one that it matches.
     */
    public static final void addEntry(ArrayList arrayList, String filename, byte[] bytes, boolean fromAssets) {
        ParsedPackage m;
        try {
            if (false) {
                throw (PackageParseException) null;
            }
            m = ParsedPackage.parse(ParsedPackage.idOf(filename), bytes);
        } catch (PackageParseException e) {
            // A package that fails to parse is dropped and the list is left unchanged.
            return;
        }
        CollectionsKt.removeAll(arrayList, new DispatchFunction(m, 3));
        arrayList.add(new Pair2(m, Boolean.valueOf(fromAssets)));
    }

    /** The loaded packs (summarize()) under the names the pack lists read them by. */
    public final ArrayList getItems() {
        return summarize();
    }

    public final ArrayList getEntries() {
        return summarize();
    }

    /** The packs of the current account: the loaded packs, as getItems. */
    public final ArrayList currentAccount() {
        return summarize();
    }

    /**
     * Loading runs inside the lock, so concurrent first calls don't load twice. A pack whose
     * primary table has 3 keys becomes PackEntry(id, title, 3, flag).
     */
    public final ArrayList summarize() {
        ArrayList arrayList;
        synchronized (this.lock) {
            loadFiles();
            Iterable iterable = (Iterable) this.entries;
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair2 pair2 : (Iterable<Pair2>) iterable) {
                ParsedPackage parsedPackage = (ParsedPackage) pair2.first;
                boolean z = ((Boolean) pair2.second).booleanValue();
                arrayList.add(new PackEntry(parsedPackage.id, parsedPackage.title, ((long[]) parsedPackage.primaryTable.keys).length, z));
            }
        }
        return arrayList;
    }

    public final void setLocale(String str) {
        String normalize2;
        // Null input, or input that normalizes to null or "", is stored as null.
        if (str == null || (normalize2 = TitleNormalizer.normalize2(str)) == null || normalize2.length() <= 0) {
            normalize2 = null;
        }
        synchronized (this.lock) {
            // Indices are reset only on a real change: setLocale("") while localeId is already
            // null leaves them intact.
            if (!Intrinsics.areEqual(normalize2, this.localeId)) {
                this.localeId = normalize2;
                this.lastIndex = null;
                this.lastOffset = null;
            }
        }
    }

    /**
     * Not synchronized itself; summarize calls it holding the lock.
     */
    public final void loadFiles() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        ArrayList arrayList = new ArrayList();
        // Source items are sorted with SortComparator(14); only names ending in .json or .json.gz
        // are read, and a failed read skips that item.
        for (Pair2 pair2 : (List<Pair2>) CollectionsKt.sortedWith((Iterable) (List) this.source.invoke(), new SortComparator(14))) {
            String str = (String) pair2.first;
            Clock clock = (Clock) pair2.second;
            Intrinsics.checkNotNullParameter(str, "name");
            if (StringUtils.endsWith(str, ".json.gz") || StringUtils.endsWith(str, ".json")) {
                byte[] bArr;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    bArr = (byte[]) clock.read();
                } catch (IOException e) {
                    continue;
                }
                addEntry(arrayList, str, bArr, true);
            }
        }
        // Directory files are added after source items, so through addEntry's removal they can
        // replace source packs.
        for (File file : (ArrayList<File>) CollectionsKt.arrayListOf(new File[]{MMStore.directory(AppState.INSTANCE.getApplication()), AppState.importedPacksDir})) {
            // A null directory or one that can't be listed is skipped.
            File[] listFiles = file == null ? null : file.listFiles();
            if (listFiles != null) {
                ArrayList arrayList2 = new ArrayList();
                for (File file2 : listFiles) {
                    if (file2.isFile()) {
                        String name = file2.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        if (StringUtils.endsWith(name, ".json.gz") || StringUtils.endsWith(name, ".json")) {
                            arrayList2.add(file2);
                        }
                    }
                }
                // Matching files are sorted with SortComparator(15) before reading.
                for (File file2 : (List<File>) CollectionsKt.sortedWith(arrayList2, new SortComparator(15))) {
                    byte[] bArr;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Intrinsics.checkNotNull(file2);
                        bArr = FilesKt.readBytes(file2);
                    } catch (IOException e) {
                        continue;
                    }
                    String name = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    addEntry(arrayList, name, bArr, false);
                }
            }
        }
        // The list is published in one assignment, and the cached indices are cleared because they
        // may point into the old list.
        this.entries = arrayList;
        this.lastIndex = null;
        this.lastOffset = null;
    }

    // Searches from the last entry backwards: first the primary tables, then the fallback tables.
    public final PackMatch findValue(java.util.List list, long j, Set set) {
        Set set2 = this.excluded;
        for (int size = list.size() - 1; size >= 0; size--) {
            ParsedPackage parsedPackage = (ParsedPackage) ((Pair2) list.get(size)).first;
            if (!set2.contains(parsedPackage.id) && (set == null || set.contains(Integer.valueOf(size)))) {
                String s = parsedPackage.primaryTable.lookup(j);
                if (s != null) {
                    return new PackMatch(s, parsedPackage.id);
                }
            }
        }
        for (int size2 = list.size() - 1; size2 >= 0; size2--) {
            ParsedPackage parsedPackage2 = (ParsedPackage) ((Pair2) list.get(size2)).first;
            if (!set2.contains(parsedPackage2.id) && (set == null || set.contains(Integer.valueOf(size2)))) {
                String s2 = parsedPackage2.fallbackTable.lookup(j);
                if (s2 != null) {
                    return new PackMatch(s2, parsedPackage2.id);
                }
            }
        }
        return null;
    }

    public final Set findMatches(String str, List list) {
        Set singleton;
        // A null name gives null, not an empty set.
        if (str == null) {
            return null;
        }
        Set set = this.excluded;
        synchronized (this.lock) {
            Triple triple3 = this.lookupCache;
            if (triple3 != null) {
                List list2 = (List) triple3.getFirst();
                Pair2 pair2 = (Pair2) triple3.getSecond();
                Set set2 = (Set) triple3.getThird();
                // The list is compared by identity, the name and excluded set by equality; a cache
                // hit returns the stored set.
                if (list2 == list && Intrinsics.areEqual(pair2, new Pair2(str, set))) {
                    return set2;
                }
            }
        }
        Object next = null;
        // The search runs outside the lock. The name is compared as given, so callers pass it
        // already normalized.
        Iterator iterator = CollectionsKt.getIndices((Collection) list).iterator();
        while (((IntIterator) iterator).hasNext()) {
            Object obj = ((IntIterator) iterator).next();
            ParsedPackage parsedPackage = (ParsedPackage) ((Pair2) list.get(((Number) obj).intValue())).first;
            // "pool-genel" and excluded packs never match.
            if (parsedPackage.id.equals("pool-genel") || set.contains(parsedPackage.id)) {
                continue;
            } else {
                List list3 = TitleNormalizer.franchisePrefixes;
                if (Intrinsics.areEqual(TitleNormalizer.normalize2(parsedPackage.title), str) || Intrinsics.areEqual(TitleNormalizer.normalize2(parsedPackage.id), str)) {
                    // Later matches overwrite earlier ones, so the last index wins: if entries 1
                    // and 4 match, the result is {4}.
                    next = obj;
                }
            }
        }
        Integer num = (Integer) next;
        if (num != null) {
            singleton = Collections.singleton(num);
            Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        } else {
            singleton = EmptySet.INSTANCE;
        }
        // Misses are cached too, so an empty result is reused for the same inputs.
        synchronized (this.lock) {
            this.lookupCache = new Triple(list, new Pair2(str, set), singleton);
        }
        return singleton;
    }
}
