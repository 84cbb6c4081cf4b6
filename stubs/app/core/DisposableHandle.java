// Stand-in for kotlinx.coroutines' AwaitAll.AwaitAllNode, renamed: the completion node of one awaited Deferred,
// holding the handle of its registration so DisposeHandlers can undo it.
package app.core;

public class DisposableHandle {
    public Disposable handle;
}
