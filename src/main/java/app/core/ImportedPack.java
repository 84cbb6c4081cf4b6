/*
 * Immutable record of an imported pack; its equality covers id, title, entries and file, with a
 * matching hash and a readable toString.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/** An imported pack: its [id], its own [title], the number of [entries] and the [file] holding its payload. */
public final class ImportedPack {
    public final String title;
    public final int entries;
    public final String id;

    /** The file where the pack's payload was saved. */
    public final File file;

    public ImportedPack(String id, String title, int entries, File file) {
        this.id = id;
        this.title = title;
        this.entries = entries;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportedPack)) {
            return false;
        }
        ImportedPack pack = (ImportedPack) other;
        if (!Intrinsics.areEqual(this.id, pack.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, pack.title)) {
            return false;
        }
        if (entries != pack.entries) {
            return false;
        }
        if (!Intrinsics.areEqual(file, pack.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() and file.hashCode() directly, so both must be non-null before a pack
        // is hashed. equals accepts nulls.
        int titleHash = HashUtils.mixString(id.hashCode() * 31, 31, this.title);
        // Passes entries, the hash so far and 31 to IntHashCombiner; the file's hash is added
        // afterwards.
        int entriesHash = IntHashCombiner.mixInt(entries, titleHash, 31);
        return file.hashCode() + entriesHash;
    }

    @Override
    public final String toString() {
        return "ImportedPack(id=" + id + ", title=" + title + ", entries=" + entries + ", file=" + file + ")";
    }
}
