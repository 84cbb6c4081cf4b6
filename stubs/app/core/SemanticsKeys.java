// Stand-in for Compose UI's SemanticsProperties keys that collection info reads, renamed: CollectionInfo,
// SelectableGroup and CollectionItemInfo.
package app.core;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final Object collectionKey = new Key("CollectionInfo");
    public static final Object groupKey = new Key("SelectableGroup");
    public static final Object itemKey = new Key("CollectionItemInfo");

    private static final class Key {
        private final String name;

        Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "SemanticsPropertyKey: " + name;
        }
    }
}
