// Stand-in for kotlinx.coroutines' internal Symbol, renamed: a named marker object compared by identity
// (CLOSED ends a segment chain). R8 merged it with other markers, told apart by kind.
package app.core;

public final class Symbol {
    public final String symbol;
    public final int kind;

    public Symbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
