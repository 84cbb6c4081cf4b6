// Stand-in for Compose's remembered composable lambda as a type (ComposableLambda); ComposableReference,
// which rememberValue returns, is the one implementation; callers invoke(composer, changed).
package app.core;

import kotlin.jvm.functions.Function2;

public interface RememberedLambda extends Function2<Object, Object, Object> {
}
