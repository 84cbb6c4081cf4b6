package app.core;

/** A console found by name in a network scan; moved when it answered at another address. */
public final class ConsoleMatch {
    public final ConsoleInfo console;
    public final boolean moved;

    public ConsoleMatch(ConsoleInfo console, boolean moved) {
        this.console = console;
        this.moved = moved;
    }
}
