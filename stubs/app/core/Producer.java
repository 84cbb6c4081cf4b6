// Stand-in for Kotlin's () -> R function type (kotlin.jvm.functions.Function0) under the renamed alias
// Producer (button clicks and one-shot actions); callers call invoke().
package app.core;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
}
