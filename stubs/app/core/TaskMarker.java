// Stand-in for the coroutine library's Symbol, renamed: a named marker object compared by identity.
package app.core;

public final class TaskMarker {
    public final String symbol;
    public final int kind;

    public TaskMarker(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
