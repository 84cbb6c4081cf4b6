// Stand-in for the draw lambdas of Compose material3's text-field container (R8-merged, a kind per lambda), renamed.
// Kind 9 is textFieldBackground's drawWithCache block: given the shape and the container colour producer it would
// draw the shape's outline filled with the colour; the stand-in draws nothing, so it only reads the colour (as the
// draw would) and gives no draw result.
package app.core;

import kotlin.jvm.functions.Function1;

public final class DrawAction implements Function1 {
    public final int kind;
    public final Object shape;
    public final StateProvider color;

    public DrawAction(int kind, Object shape, StateProvider color) {
        this.kind = kind;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind == 9 && color != null) {
            color.get();
        }
        return null;
    }
}
