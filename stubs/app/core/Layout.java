// Stand-in for the renamed three-argument composable lambda type (content, composer, changed) some callers
// implement under this name: Kotlin's Function3 (like Producer and Clock for Function0).
package app.core;

import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public interface Layout extends Function3 {
}
