// Stand-in for Compose UI's shared no-op placement block ({ } : Placeable.PlacementScope.() -> Unit), renamed.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaticLambdas {
    /** Places nothing. */
    public static final Function1<Object, Unit> emptyPlacement = scope -> Unit.INSTANCE;

    private StaticLambdas() {
    }
}
