package app.core;

import java.util.Objects;

// Stand-in for the Compose runtime's Updater: sets a property of the node being composed.
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Where the node is new or value differs from the last one, runs block(node, value) (a Function2). */
    public static void set(Object value, UiComposer composer, Object block) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void rememberValue(Object value, UiComposer composer, Object block) {
        set(value, composer, block);
    }
}
