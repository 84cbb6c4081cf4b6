// Stand-in for the modes an input source binds with (see SourceBindings), renamed.
package app.core;

public final class SourceModes {
    private SourceModes() {
    }

    public static final Object defaultMode = "default";
}
