// Stand-in for the semantics block of a text selection handle (renamed): tells which handle it is, on which side it
// hangs and where it points (SelectionHandleInfo). The stand-in keeps it as the handle's description.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleSemantics implements Function1 {
    public final SelectionHost host;
    public final boolean isStart;
    public final boolean isLeft;

    public HandleSemantics(SelectionHost host, boolean isStart, boolean isLeft) {
        this.host = host;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    public String describe() {
        return (isStart ? "selection start" : "selection end") + " handle at " + PackedOffset.x(host.provide()) + "," + PackedOffset.y(host.provide());
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
