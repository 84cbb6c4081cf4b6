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
}
