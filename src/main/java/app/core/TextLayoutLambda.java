package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Caption text layout callback: while the laid-out text overflows its line limit, the shared scale shrinks by a tenth
 * (down to half size), which recomposes the caption smaller. The result is read as a Boolean "overflowed" where the
 * text host reports one.
 */
public final class TextLayoutLambda implements Function1<Object, Object> {
    private final int kind;
    private final FloatState scale;
    private final boolean largeFont;

    public TextLayoutLambda(int kind, FloatState scale, boolean largeFont) {
        this.kind = kind;
        this.scale = scale;
        this.largeFont = largeFont;
    }

    @Override
    public Object invoke(Object layoutResult) {
        if (Boolean.TRUE.equals(layoutResult) && scale.getFloatValue() > 0.5f) {
            scale.setFloatValue(scale.getFloatValue() * 0.9f);
        }
        return Unit.INSTANCE;
    }
}
