// Stand-in for the coroutine library's CoroutineStackFrame, renamed: a link to the calling frame.
package app.core;

public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();
}
