// Stand-in for the marker Compose gives when there is no main Looper (plain JVM), renamed.
package app.core;

public final class MainLooperFalse {
    public static final MainLooperFalse INSTANCE = new MainLooperFalse();

    private MainLooperFalse() {
    }

    @Override
    public String toString() {
        return "NoMainLooper";
    }
}
