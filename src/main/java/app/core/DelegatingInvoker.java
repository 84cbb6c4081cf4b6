package app.core;

/**
 * invoke forwards scope and value only to primary, called as a two-argument function.
 */
public final class DelegatingInvoker implements TextToolState {
    public final LambdaBase primary;
    public final LambdaBase secondary;

    public DelegatingInvoker(Function2 function2, Function1 function1) {
        primary = (LambdaBase) function2;
        secondary = (LambdaBase) function1;
    }

    @Override
    public final Object invoke(InvocationScope scope, Object value) {
        return ((Function2) primary).invoke(scope, value);
    }
}
