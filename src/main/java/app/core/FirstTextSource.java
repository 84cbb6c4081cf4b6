package app.core;

/** A holder of the text that StateTextUpdater copies into its state. */
public final class FirstTextSource {
    public final Object text;

    public FirstTextSource(Object text) {
        this.text = text;
    }
}
