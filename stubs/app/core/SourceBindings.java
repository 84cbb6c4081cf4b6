// Stand-in for binding an input source to a mode, renamed.
package app.core;

public final class SourceBindings {
    private SourceBindings() {
    }

    public static BoundSource bind(InputSource source, Object mode) {
        return new BoundSource(source, mode);
    }
}
