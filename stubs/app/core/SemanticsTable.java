// Stand-in for Compose UI's SemanticsPropertiesKt, renamed: the table of semantics property references
// (the delegated properties, read by index) and the testTag setter.
package app.core;

public final class SemanticsTable {
    private SemanticsTable() {
    }

    /** The delegated semantics property references; callers only read them by index. */
    public static final SemanticsKey[] keys = new SemanticsKey[32];

    /** The same table under the name another caller uses. */
    public static final PropertyRef[] properties = keys;

    /** The TestTag semantics key. */
    public static final Object testTagKey = new Ref(-1, "TestTag");

    static {
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new Ref(i, "property" + i);
        }
    }

    /** SemanticsPropertyReceiver.testTag = tag. */
    public static void setTag(AccessibilityVisitor receiver, String tag) {
        receiver.add(testTagKey, tag);
    }

    private static final class Ref implements SemanticsKey {
        final int index;
        final String name;

        Ref(int index, String name) {
            this.index = index;
            this.name = name;
        }

        @Override
        public String toString() {
            return "SemanticsPropertyKey: " + name;
        }
    }
}
