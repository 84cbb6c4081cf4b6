// Stand-in for AndroidX PopUpToBuilder, renamed (inclusive, saveState); PopUpOptions(0) is also the
// empty `popUpTo(route) {}` block, so it is a Function1 that leaves the builder as it is.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopUpOptions implements Function1 {
    public final int kind;
    public boolean inclusive;
    public boolean saveState;

    public PopUpOptions() {
        this(0);
    }

    public PopUpOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return Unit.INSTANCE;
    }
}
