package app.core;

/** The TV app's version state before anything is known: no TV app saved or its version not read. */
public final class NoVersion implements UpdateState {
    public static final NoVersion INSTANCE = new NoVersion();

    private NoVersion() {
    }

    @Override
    public String toString() {
        return "NoVersion";
    }
}
