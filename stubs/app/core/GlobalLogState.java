// Stand-in for the Firebase transport's TimeWindow, renamed: the span the client-health metrics cover
// (last metrics upload to now, both in ms).
package app.core;

public final class GlobalLogState {
    public final long startMs;
    public final long endMs;

    public GlobalLogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        return "TimeWindow{startMs=" + startMs + ", endMs=" + endMs + "}";
    }
}
