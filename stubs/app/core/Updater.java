// Stand-in for the Compose runtime's Updater under another renamed name; hands on to ComposeUpdater.
package app.core;

public final class Updater {
    private Updater() {
    }

    /** Where the node is new or value differs from the last one, runs setter(node, value). */
    public static void set(Object value, UiComposer composer, Object setter) {
        ComposeUpdater.set(value, composer, setter);
    }
}
