// Stand-in for the coroutine library's JobNode-like element, renamed: holds the handle it watches and
// says whether it claims a throwable.
package app.core;

public abstract class BaseContextElement {
    public final Releasable handle;

    public BaseContextElement(Releasable handle) {
        this.handle = handle;
    }

    public abstract boolean handles(Throwable th);
}
