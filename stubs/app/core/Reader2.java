// Stand-in for a renamed library marker interface that R8 merged with a holder of the coroutine library's
// background (IO) dispatcher; Kotlin callers read Reader2.background.
package app.core;

public interface Reader2 {
    /** The dispatcher for blocking work: the coroutine library's IO dispatcher. */
    DispatcherBase background = Dispatchers.IO;
}
