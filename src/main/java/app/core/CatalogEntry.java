/*
 * Immutable record of one catalog item, holding an id, a title, an entry count and whether it is
 * installed, compared by value across all four fields.
 */
package app.core;

public final class CatalogEntry {
    public final int entries;
    public final String id;
    public final boolean installed;
    public final String title;

    public CatalogEntry(String id, String title, int entries, boolean installed) {
        this.id = id;
        this.title = title;
        this.entries = entries;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogEntry)) {
            return false;
        }
        CatalogEntry other = (CatalogEntry) obj;
        // Strings compare with equals, so this instance's id and title must be non-null; the count
        // and the installed flag compare as primitives.
        return this.id.equals(other.id) && this.title.equals(other.title) && this.entries == other.entries && this.installed == other.installed;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 is combined with the title and then the entry count through the
        // helpers, each step using multiplier 31, and the boolean hash of installed is added last.
        return Boolean.hashCode(this.installed) + StringHelpers.hashInt(this.entries, HashUtils.combineHash(this.id.hashCode() * 31, 31, this.title), 31);
    }

    @Override
    public final String toString() {
        StringBuilder obj = new StringBuilder("CatalogEntry(id=");
        obj.append(this.id);
        obj.append(", title=");
        obj.append(this.title);
        obj.append(", entries=");
        obj.append(this.entries);
        obj.append(", installed=");
        return StringConcat.appendAndBuild(obj, this.installed, ")");
    }
}
