// Stand-in for an input source bound to a mode (see SourceBindings), renamed.
package app.core;

public final class BoundSource {
    public final InputSource source;
    public final Object mode;

    public BoundSource(InputSource source, Object mode) {
        this.source = source;
        this.mode = mode;
    }
}
