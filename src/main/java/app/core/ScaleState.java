/*
 * A coroutine context element that exposes a scale starting at 1.0. get, plus and minusKey defer
 * to TextJoiner's element helpers. fold applies the operation once, to this element alone.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import app.core.CoroutineContext;

public final class ScaleState implements ScaleHolder {
    public final FloatHolder scale = CoreUtilsKt.newFloatHolder(1.0f);

    @Override
    public final float getScale() {
        return this.scale.get();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext get(Object key) {
        return TextJoiner.elementGet(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return TextJoiner.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(Object key) {
        return TextJoiner.elementMinusKey(this, key);
    }
}
