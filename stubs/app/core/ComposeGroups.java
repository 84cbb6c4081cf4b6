// Stand-in for the Compose compiler's group helpers, renamed: ends the open replace group and opens the next one.
package app.core;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    /** Ends the current group, starts a replace group under key and returns its remembered value. */
    public static Object nextRememberedValue(UiComposer composer, boolean isNode, int key) {
        composer.endGroup(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
