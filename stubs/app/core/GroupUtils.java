// Stand-in for the Compose compiler's group helpers under another renamed name; hands on to ComposeGroups.
package app.core;

public final class GroupUtils {
    private GroupUtils() {
    }

    public static Object nextGroup(UiComposer composer, boolean isNode, int key) {
        return ComposeGroups.nextRememberedValue(composer, isNode, key);
    }
}
