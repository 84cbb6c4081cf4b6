/*
 * Zero-argument callback that resets its captured state holder through AppHelpers.resetState and
 * returns Unit; the variant number is stored, but both switch branches take the same path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FlushAction extends Lambda implements Function0 {
    public final int variant;
    public final StateHolder target;

    public FlushAction(StateHolder state, int i) {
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
