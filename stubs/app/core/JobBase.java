// Stand-in for a renamed coroutine-library base of a job handler (ChildHandle-like): asked whether it takes
// over a throwable that cancelled a child.
package app.core;

public abstract class JobBase {
    /** True when this handler takes the throwable over (the parent handles it then). */
    public abstract boolean handleError(Throwable error);
}
