// Stand-in for a renamed library marker interface that R8 merged with a holder of the coroutine library's
// background (IO) dispatcher; Kotlin callers read Reader2.background.
package app.core;

public interface Reader2 {
    /** The dispatcher for blocking work: the coroutine library's IO dispatcher. */
    DispatcherBase background = Dispatchers.IO;

    /** OkHttp's Dns.lookup as the merged implementers override it; without an override no name resolves. */
    default java.util.List lookup(String hostname) throws java.net.UnknownHostException {
        throw new java.net.UnknownHostException(hostname);
    }
}
