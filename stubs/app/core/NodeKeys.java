// Stand-in for Compose UI's node keys, renamed: the traverse key that bring-into-view responders answer to, and
// the composite-key-hash update of a layout node (Updater.set for ComposeUiNode.SetCompositeKeyHash).
package app.core;

public final class NodeKeys {
    /** BringIntoViewResponderNode's traverse key. */
    public static final Object BRING_INTO_VIEW = "androidx.compose.foundation.relocation.BringIntoViewResponderNode";

    private NodeKeys() {
    }

    /** Remembers value and runs setter(node, hash) on the current node. */
    public static void updateHash(Object value, UiComposer composer, Object hash, Object setter) {
        composer.updateRememberedValue(value);
        composer.apply(hash, setter);
    }
}
