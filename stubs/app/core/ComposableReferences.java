// Stand-in for the Compose compiler's ComposableSingletons, renamed: shared composable lambdas that emit nothing.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class ComposableReferences {
    private ComposableReferences() {
    }

    /** A composable body taking any arguments (composer and changed flags last) that emits nothing. */
    private static final class Empty implements Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            Function5<Object, Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Calling either lambda never opens a restart group on the composer, unlike Compose's
     * ComposableLambdaImpl, which starts one under its key.
     */
    public static final ComposableReference EMPTY = new ComposableReference(-1, new Empty(), false);
    public static final ComposableReference DEFAULT = new ComposableReference(-2, new Empty(), false);
}
