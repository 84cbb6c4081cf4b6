// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller, renamed: the remembered holder of
// rememberCoroutineScope's scope; cancels the scope when it leaves the composition.
package app.core;

public final class ScopeHolder implements UiComposer.RememberObserver {
    public final CoroutineScopeImpl scope;

    public ScopeHolder(CoroutineScopeImpl scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        Object job = scope.getCoroutineContext().get(Job.KEY);
        if (job instanceof Job) {
            ((Job) job).cancel();
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
