// Stand-in for the Compose runtime's Updater.set(value, block), renamed: hands on to ComposeUpdater.set.
package app.core;

public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void set(Object value, UiComposer composer, Object block) {
        ComposeUpdater.set(value, composer, block);
    }
}
