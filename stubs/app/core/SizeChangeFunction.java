// Stand-in for the R8 lambda class of expandVertically/shrinkVertically, renamed: from a packed full size to the
// packed size the content starts from (kind 0, expand) or ends at (kind 1, shrink), the height taken from the
// caller's function of the full height. ZERO_HEIGHT is their default height function ({ 0 }).
package app.core;

import kotlin.jvm.functions.Function1;

public final class SizeChangeFunction implements Function1 {
    public static final Function1 ZERO_HEIGHT = height -> 0;

    public final int kind;
    public final Function1 height;

    public SizeChangeFunction(int kind, Function1 height) {
        this.kind = kind;
        this.height = height;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = fullSize instanceof PackedSize ? ((PackedSize) fullSize).packed : ((Number) fullSize).longValue();
        int h = ((Number) height.invoke(PackedOffset.intY(size))).intValue();
        return new PackedSize(PackedOffset.packInts(PackedOffset.intX(size), h));
    }
}
