package app.core;

/** A batch of count events was sent; remaining are still queued. */
public final class Uploaded implements ConsentState {
    public final int count;
    public final int remaining;

    public Uploaded(int count, int remaining) {
        this.count = count;
        this.remaining = remaining;
    }

    @Override
    public String toString() {
        return "Uploaded(count=" + count + ", remaining=" + remaining + ")";
    }
}
