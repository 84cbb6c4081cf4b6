// Stand-in for androidx.concurrent's AbstractResolvableFuture state, renamed: the value, listeners and waiters that
// its atomic helper compares and sets.
package app.core;

public class ResolvableFuture {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile Object waiters;
}
