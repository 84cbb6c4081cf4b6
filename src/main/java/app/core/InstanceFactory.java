package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Small callbacks that hold one object, picked by kind: 2 is the component factory of a component
 * made from a ready instance (Firebase Component.of: create hands back the instance); 0 is the
 * activity-result callback of a launcher (deliver passes the result on to the current onResult
 * lambda kept in the MutableValue); 11 holds the Xbox streamer for its video decoder callbacks.
 */
public final class InstanceFactory implements ObjectFactory {
    public final Object target;
    public final int kind;

    public InstanceFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The component's instance, whatever the container holds. */
    @Override
    public Object create(CreationParams creationParams) {
        return target;
    }

    /** Hands an activity result to the onResult lambda the MutableValue holds now. */
    public void deliver(Object result) {
        if (kind == 0) {
            ((Function1) ((MutableValue) target).getValue()).invoke(result);
        }
    }
}
