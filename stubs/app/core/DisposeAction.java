// Stand-in for the DisposableEffectResult of the EffectState effects, renamed: on dispose the shared flag goes off.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final int mode;

    public DisposeAction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        EffectState.current.setActive(false);
        return Unit.INSTANCE;
    }
}
