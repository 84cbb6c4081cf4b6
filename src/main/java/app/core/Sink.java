package app.core;

import kotlin.jvm.functions.Function1;

/** A one-argument callback that returns nothing; accept hands on to invoke. */
public interface Sink extends Function1 {
    default void accept(Object value) {
        invoke(value);
    }
}
