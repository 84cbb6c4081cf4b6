package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small state setters, picked by kind:
 * 1 (posted Runnable): clears the holder, e.g. the running sign-in callback server once the sign-in ended;
 * 5 and 6 (text-field onChange): store the typed text in the report's description (5) or name (6) holder.
 */
public final class ValueSetter implements Runnable, Function1 {
    public final MutableValue first;
    public final MutableValue target;
    public final int kind;

    public ValueSetter(MutableValue target, int kind) {
        this(null, target, kind);
    }

    public ValueSetter(MutableValue first, MutableValue target, int kind) {
        this.first = first;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.target.setValue(null);
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 1) {
            run();
        } else {
            this.target.setValue((String) value);
        }
        return Unit.INSTANCE;
    }
}
