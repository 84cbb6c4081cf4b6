// Stand-in for a composable content lambda (@Composable () -> Unit, a Function2 of composer and changed flags) under
// a renamed name; ComposableReference is one.
package app.core;

import kotlin.jvm.functions.Function2;

public interface ContentBlock extends Function2<Object, Object, Object> {
}
