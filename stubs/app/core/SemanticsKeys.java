// Stand-in for Compose UI's SemanticsProperties keys that collection info reads, renamed: CollectionInfo,
// SelectableGroup and CollectionItemInfo.
package app.core;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final Object collectionKey = new Key("CollectionInfo");
    public static final Object groupKey = new Key("SelectableGroup");
    public static final Object itemKey = new Key("CollectionItemInfo");
    /** SemanticsProperties.Disabled: a node that is disabled (no scroll-capture candidate, nor anything below it). */
    public static final Object hiddenKey = new Key("Disabled");
    /** SemanticsProperties.VerticalScrollAxisRange: a ScrollAxisRange (ToggleState: value, maxValue, reverseScrolling). */
    public static final Object progressKey = new Key("VerticalScrollAxisRange");
    /** SemanticsProperties.InvisibleToUser: the node is not shown to the user. */
    public static final Object invisibleKey = new Key("InvisibleToUser");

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
