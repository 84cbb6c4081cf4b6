// Stand-in for Compose UI's error for a composition local that has no default and was not provided.
package app.core;

public final class CompositionLocalErrors {
    private CompositionLocalErrors() {
    }

    public static Void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
