// Stand-in for a composition local's default function that does nothing and gives Unit, renamed.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceholderFunction implements Function0 {
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
