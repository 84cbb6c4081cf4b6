package app.core;

/** A context source and a value read from the platform for it. */
public final class HolderPair {
    public final ContextSource source;
    public final PlatformValue value;

    public HolderPair(ContextSource source, PlatformValue value) {
        this.source = source;
        this.value = value;
    }
}
