// Stand-in for the coroutine library's CompletedContinuation, renamed: a cancellable continuation's state once it
// completed, with the resume token of a pending tryResume (null when none).
package app.core;

public final class CompletedValueState {
    public final Object result;
    public final Object token;

    public CompletedValueState(Object result, Object token) {
        this.result = result;
        this.token = token;
    }
}
