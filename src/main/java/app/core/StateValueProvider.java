/*
 * A reflective property reference whose get() reads from the receiver b, with the type chosen by
 * kind. Kind 0 casts b to DebugSettings and returns getLayoutDirection_2(); any other kind casts b
 * to MutableValue and returns getValue(). getCurrentValue delegates to get(), and getReflected
 * returns this object. A receiver that does not match kind fails with a ClassCastException.
 */
package app.core;

public final class StateValueProvider extends ReflectiveFunction implements ValueProvider {
    public final int kind;

    public StateValueProvider(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object getCurrentValue() {
        return get();
    }

    @Override
    public final ValueProvider getReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((DebugSettings) this.b).getLayoutDirection_2();
            default:
                return ((MutableValue) this.b).getValue();
        }
    }
}
