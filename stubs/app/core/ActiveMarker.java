// Stand-in for the coroutine library's Active state object, renamed: a cancellable continuation not yet completed.
package app.core;

public final class ActiveMarker {
    public static final ActiveMarker instance = new ActiveMarker();

    private ActiveMarker() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
