// Stand-in for a renamed suspending call of the coroutine/flow library (a suspend fun invoke(value) compiled to
// invoke(value, continuation)); ResumableFlow re-enters it. Same as a kotlin Function2 of value and continuation.
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendingFlowCall extends Function2<Object, Object, Object> {
}
