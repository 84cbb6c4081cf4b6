/*
 * Passes the coroutine context and flag unchanged to BaseViewState while also implementing
 * AppScope.
 */
package app.core;

public class FlaggedView extends BaseViewState implements AppScope {
    public FlaggedView(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
