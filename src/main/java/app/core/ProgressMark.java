package app.core;

/** The byte count at which an update download last published its progress. */
public final class ProgressMark {
    public long lastBytes;
}
