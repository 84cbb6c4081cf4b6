package app.core;

/** What the pipeline last read in one screen area: its text and when it changed. */
public final class RegionState {
    public String text;
    public String translation;
    public long changedAtMs;
    public byte[] signature;

    public RegionState(String text, long changedAtMs) {
        this.text = text;
        this.changedAtMs = changedAtMs;
    }
}
