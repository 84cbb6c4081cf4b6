package app.core;

/** A loaded pack as listed on the packs screen: id, title, entry count, and whether it ships in the app. */
public final class PackEntry {
    public final String id;
    public final String title;
    public final int entries;
    public final boolean fromAssets;
    /** key is the id and value the title, for id-to-title maps. */
    public final String key;
    public final String value;
    /** id and title under the names the pool tracker reads (the pack's pool). */
    public final String poolId;
    public final String poolLabel;
    /** The title under the name the tiles loader reads it by. */
    public final String label;
    /** What the supported-games tile shows for the pack: its entry count. */
    public final Integer supportedGames;

    public PackEntry(String id, String title, int entries, boolean fromAssets) {
        this.id = id;
        this.title = title;
        this.entries = entries;
        this.fromAssets = fromAssets;
        this.key = id;
        this.value = title;
        this.poolId = id;
        this.poolLabel = title;
        this.label = title;
        this.supportedGames = entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackEntry)) {
            return false;
        }
        PackEntry pack = (PackEntry) other;
        return id.equals(pack.id) && java.util.Objects.equals(title, pack.title) && entries == pack.entries
                && fromAssets == pack.fromAssets;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, entries, fromAssets);
    }

    @Override
    public String toString() {
        return "PackEntry(id=" + id + ", title=" + title + ", entries=" + entries + ", fromAssets=" + fromAssets + ")";
    }
}
