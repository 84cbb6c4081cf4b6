package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FlushAction extends Lambda implements NoArgFunction {
    public final int variant;
    public final ResettableState target;

    public FlushAction(ResettableState state, int i) {
        super(0);
        this.variant = i;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppHelpers.resetState(this.target);
                return Unit.INSTANCE;
            default:
                AppHelpers.resetState(this.target);
                return Unit.INSTANCE;
        }
    }
}
