// Stand-in for Compose foundation's Modifier.indication composed factory (IndicationKt$indication$2), renamed: in the
// composition it would remember the indication's instance for the interaction source; nothing is drawn, so it
// hands back the modifier it is given.
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IndicationLambda extends Lambda implements Function3 {
    public final int kind;
    public final Indication indication;
    public final Dispatcher interactionSource;

    public IndicationLambda(int kind, Indication indication, Dispatcher interactionSource) {
        super(3);
        this.kind = kind;
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
