// Stand-in for a renamed Compose resource helper: stringResource(id) read inside its own replace group
// (startReplaceGroup(key); stringResource; endReplaceGroup), as the compiler emits it in a branch.
package app.core;

public final class StringUtils2 {
    private StringUtils2() {
    }

    /** startReplaceGroup(key), stringResource(id), end(isNode). */
    public static String stringInGroup(UiComposer groupComposer, int key, int id, UiComposer composer, boolean isNode) {
        groupComposer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        groupComposer.end(isNode);
        return text;
    }

    /** The same as stringInGroup, under the name other callers use. */
    public static String stringResourceInGroup(UiComposer groupComposer, int key, int id, UiComposer composer, boolean isNode) {
        return stringInGroup(groupComposer, key, id, composer, isNode);
    }

    /** An unmodifiable copy of a map (a field descriptor's properties). */
    public static java.util.Map immutableCopy(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(map));
    }

    /** R8's unboxed-enum ordinal: the stored value is ordinal + 1 (Guava AbstractIterator's state in FilteredIterator). */
    public static int A(int state) {
        return state - 1;
    }

    /** R8's unboxed-enum ordinal under another outlined name: the same as A. */
    public static int kindOf(int state) {
        return A(state);
    }

    /** stringResource(id) inside a replace group of the given key. */
    public static String groupedString(UiComposer groupComposer, int key, int id, UiComposer composer, boolean isNode) {
        return stringInGroup(groupComposer, key, id, composer, isNode);
    }

    /** stringResource(id) inside a replace group of the given key, under another name. */
    public static String stringResourceWith(UiComposer groupComposer, int key, int id, UiComposer composer, boolean isNode) {
        return stringInGroup(groupComposer, key, id, composer, isNode);
    }
}
