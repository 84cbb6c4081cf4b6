/*
 * Re-runs ComposableBlock.render for one fixed Modifier with the flag ints captured at
 * construction; invoke ORs 1 into changed, passes it through Bits.updateChangedFlags, casts the
 * first argument to UiComposer and ignores the second.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 extends Lambda implements Function2 {
    public final Modifier receiver;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapper3(Modifier modifier, int i, int i2) {
        super(2);
        this.receiver = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        ComposableBlock.render(Bits.updateChangedFlags(this.changed | 1), this.defaultFlags, (UiComposer) composer, this.receiver);
        return Unit.INSTANCE;
    }
}
