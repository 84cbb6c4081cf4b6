package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The payload files SupabaseCacheSync keeps in its cache directory, by name. The list starts
 * empty (the names come with the sync server's answer) and may be filled by the caller.
 */
public final class PhraseDictionaries {
    public static final List FILE_NAMES = new ArrayList();
    /** Same list, under the name some callers read. */
    public static final List ENTRIES = FILE_NAMES;

    private PhraseDictionaries() {
    }
}
