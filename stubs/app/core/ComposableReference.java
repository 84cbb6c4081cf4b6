package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl), renamed: a remembered
// holder of a composable block that the composer calls with its arguments, the composer and the flags.
public final class ComposableReference implements Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, ContentBlock, ScopedContent, RememberedLambda {
    public final int key;
    public final boolean tracked;
    /** The block that runs (a Function2..Function5 taking the composer and the changed flags last). */
    public Object body;
    /** Scopes that read this lambda; the runtime recomposes from the root, so these stay empty. */
    public RecomposeScope scope;
    public java.util.ArrayList<Object> scopes;

    public ComposableReference(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = body;
        this.tracked = tracked;
    }

    public ComposableReference(int key, Object body) {
        this(key, body, true);
    }

    public void update(Object body) {
        this.body = body;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        if (!(body instanceof Function2) && body instanceof Function3) {
            // A scoped body called where no scope is given (a dialog slot): it gets a null scope.
            return ((Function3<Object, Object, Object, Object>) body).invoke(null, composer, changed);
        }
        return ((Function2<Object, Object, Object>) body).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        if (!(body instanceof Function3) && body instanceof Function2) {
            // A body without a scope called with one (ButtonLayoutFactory.invokeContent tries the scoped form first).
            return ((Function2<Object, Object, Object>) body).invoke(composer, changed);
        }
        return ((Function3<Object, Object, Object, Object>) body).invoke(p1, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4<Object, Object, Object, Object, Object>) body).invoke(p1, p2, composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5<Object, Object, Object, Object, Object, Object>) body).invoke(p1, p2, p3, composer, changed);
    }

    /** The renamed invoke of a content taking a Modifier (R8's name in the callers). */
    public Object c(Object modifier, UiComposer composer, int changed) {
        return invoke(modifier, composer, changed);
    }
}
