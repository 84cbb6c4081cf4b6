// Stand-in for a composable content lambda with a receiver scope (@Composable Scope.() -> Unit, a Function3 of
// scope, composer and changed flags) under a renamed name; ComposableReference is one.
package app.core;

import kotlin.jvm.functions.Function3;

public interface ScopedContent extends Function3<Object, Object, Object, Object> {
}
