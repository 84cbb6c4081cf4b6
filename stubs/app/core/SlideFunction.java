// Stand-in for Compose animation's slideInVertically/slideOutVertically offset lambdas (R8 lambda class), renamed:
// from a packed full size to the packed IntOffset where the content starts (kind 2, slide in) or ends (kind 3, slide
// out), taking the y offset from the caller's function of the full height (kinds 0, 1: the x offset of the width).
package app.core;

import kotlin.jvm.functions.Function1;

public final class SlideFunction implements Function1 {
    public final int kind;
    public final Function1 offset;

    public SlideFunction(int kind, Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = fullSize instanceof PackedOffset ? ((PackedOffset) fullSize).packedValue : ((Number) fullSize).longValue();
        int result;
        if (kind >= 2) {
            result = ((Number) offset.invoke(PackedOffset.intY(size))).intValue();
            return new PackedOffset(PackedOffset.packInts(0, result));
        }
        result = ((Number) offset.invoke(PackedOffset.intX(size))).intValue();
        return new PackedOffset(PackedOffset.packInts(result, 0));
    }
}
