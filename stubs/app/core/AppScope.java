// Stand-in for the coroutine library's Deferred interface, renamed (the stand-in's Deferred is a class, so the
// coroutines that implement the interface name this): a job with a result to await.
package app.core;

public interface AppScope {
}
