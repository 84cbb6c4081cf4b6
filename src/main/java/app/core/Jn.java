/*
 * Ties an effect to being remembered: onRemembered runs it with NodeScope.INSTANCE and keeps the
 * Disposable it returns, and onForgotten disposes of it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class Jn implements UiComposer.RememberObserver {
    public Disposable b;
    public final Function1 a;

    public Jn(Function1 effect) {
        this.a = effect;
    }

    @Override // app.core.UiComposer.RememberObserver
    public final void onRemembered() {
        NodeScope scope = NodeScope.INSTANCE;
        this.b = (Disposable) this.a.invoke(scope);
    }

    @Override // app.core.UiComposer.RememberObserver
    public final void onAbandoned() {
    }

    @Override // app.core.UiComposer.RememberObserver
    public final void onForgotten() {
        // The null check covers a forget with no result kept; clearing b makes a repeated call do
        // nothing.
        Disposable disposable = this.b;
        if (disposable != null) {
            disposable.dispose();
        }
        this.b = null;
    }
}
