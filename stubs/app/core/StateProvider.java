// Stand-in for Compose UI's ColorProducer made from a function (the fun-interface adapter around containerColor::value),
// renamed: invoke()/get() give the colour (a Compose colour long) read from the wrapped function at that moment.
package app.core;

import kotlin.jvm.functions.Function0;

public final class StateProvider implements Function0 {
    private final Function0 function;

    public StateProvider(Function0 function) {
        this.function = function;
    }

    /** The wrapped function's value (a ColorDefaults box, or another boxed colour). */
    @Override
    public Object invoke() {
        return function.invoke();
    }

    /** ColorProducer.invoke: the colour as a long. */
    public long get() {
        Object value = function.invoke();
        if (value instanceof ColorDefaults) {
            return ((ColorDefaults) value).value;
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
