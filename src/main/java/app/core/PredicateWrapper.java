package app.core;

import kotlin.jvm.functions.Function1;

/** Kind 2: a sequence filter that hands each element to predicate (a Boolean-returning Function1). */
public final class PredicateWrapper implements Function1 {
    public final int kind;
    public final Function1 predicate;

    public PredicateWrapper(int kind, Function1 predicate) {
        this.kind = kind;
        this.predicate = predicate;
    }

    @Override
    public Object invoke(Object element) {
        return Boolean.valueOf(Boolean.TRUE.equals(predicate.invoke(element)));
    }
}
