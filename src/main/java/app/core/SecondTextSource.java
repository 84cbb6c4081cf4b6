package app.core;

/** A holder of the text that StateTextUpdater copies into its state. */
public final class SecondTextSource {
    public final Object text;

    public SecondTextSource(Object text) {
        this.text = text;
    }
}
