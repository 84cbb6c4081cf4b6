// Stand-in for Kotlin's () -> R function type (kotlin.jvm.functions.Function0) under the renamed alias
// Producer (button clicks and one-shot actions); callers call invoke().
package app.core;

/** A Clock too (the same () -> R type), so a Producer passes where a click Clock is expected. */
public interface Producer extends Clock {
}
