// Stand-in for AndroidX core's FontResourcesParserCompat.FontFamilyFilesResourceEntry, renamed: the font files of an XML font family.
package app.core;

import java.util.List;

public final class FontFamilyEntry {
    /**
     * A List here, where the AndroidX class holds the entries as an array that getEntries()
     * returns.
     */
    public final List<FontFileEntry> entries;

    public FontFamilyEntry(List<FontFileEntry> entries) {
        this.entries = entries;
    }

    /** FontResourcesParserCompat.FontFileResourceEntry. */
    public static final class FontFileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;
        public final int resourceId;

        public FontFileEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }
}
