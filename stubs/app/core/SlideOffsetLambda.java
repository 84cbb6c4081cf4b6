// Stand-in for the R8 lambda class of the slide offsets, renamed: from the content's full height to where a slide
// starts or ends. Kind 17 (slide in) and 18 (slide out) both give -height, so the content slides from or to above.
package app.core;

import kotlin.jvm.functions.Function1;

public final class SlideOffsetLambda implements Function1 {
    public final int kind;

    public SlideOffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        int height = ((Number) fullHeight).intValue();
        switch (kind) {
            case 17:
            case 18:
                return -height;
            default:
                return height;
        }
    }
}
