// Stand-in for Kotlin's kotlin.Function marker under a renamed name (what a FunctionAdapter hands back).
package app.core;

public interface BaseFunction extends kotlin.Function {
}
