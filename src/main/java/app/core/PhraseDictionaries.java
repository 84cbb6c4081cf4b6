package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The payload files SupabaseCacheSync keeps in its cache directory (files/packs-remote), by name: the pack file the
 * sync server serves, the standard-style Arabic pack that the pack set also reads from there.
 */
public final class PhraseDictionaries {
    public static final List FILE_NAMES = CollectionsKt.listOf("gta-6-ar.json.gz");
    /** Same list, under the name some callers read. */
    public static final List ENTRIES = FILE_NAMES;

    private PhraseDictionaries() {
    }
}
