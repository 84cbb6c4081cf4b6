// Stand-in for AnimatedContent's default contentKey, renamed: the state itself is the key.
package app.core;

import kotlin.jvm.functions.Function1;

public final class KeyLambdas {
    private KeyLambdas() {
    }

    public static final Function1<Object, Object> defaultKey = state -> state;
}
