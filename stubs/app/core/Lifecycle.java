// Stand-in for Compose text's ImeOptions, renamed: the keyboard options a text-input session starts with.
// value holds the options' payload as the input session hands it on (the stand-in keeps it opaque).
package app.core;

public final class Lifecycle {
    public static final Lifecycle DEFAULT = new Lifecycle(null);

    public final Object value;

    public Lifecycle(Object value) {
        this.value = value;
    }
}
