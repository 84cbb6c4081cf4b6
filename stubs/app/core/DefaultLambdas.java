// Stand-in for a renamed Compose default-value lambda of a composition local: no value is provided by default.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultLambdas implements Function0<Object> {
    public static final DefaultLambdas INSTANCE = new DefaultLambdas();

    private DefaultLambdas() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
