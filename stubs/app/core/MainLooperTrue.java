// Stand-in for the marker Compose gives when the main Looper exists (Android's main thread is available), renamed.
package app.core;

public final class MainLooperTrue {
    public static final MainLooperTrue INSTANCE = new MainLooperTrue();

    private MainLooperTrue() {
    }

    @Override
    public String toString() {
        return "MainLooperAvailable";
    }
}
