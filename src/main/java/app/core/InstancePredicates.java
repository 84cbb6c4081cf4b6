package app.core;

import java.net.Inet4Address;

import kotlin.jvm.functions.Function1;

/** Sequence filters that keep the elements of one type (filterIsInstance); INET4 keeps Inet4Address. */
public final class InstancePredicates implements Function1 {
    public static final InstancePredicates INET4 = new InstancePredicates(Inet4Address.class);

    public final Class type;

    public InstancePredicates(Class type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(type.isInstance(element));
    }
}
