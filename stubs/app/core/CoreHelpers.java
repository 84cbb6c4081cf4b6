// Stand-in for two renamed helpers: Compose's rememberCoroutineScope scope factory and Kotlin's lazy(mode, initializer)
// (hands on to kotlin.LazyKt).
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class CoreHelpers {
    private CoreHelpers() {
    }

    /** The scope rememberCoroutineScope keeps (Main dispatcher, own job); callers remember it in a ScopeHolder. */
    public static CoroutineScopeImpl rememberScope(UiComposer composer) {
        return Effects.createCompositionScope(composer);
    }

    /** lazy(mode, initializer): computed on the first getValue. */
    public static ValueHolder lazy(LazyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return lazy::getValue;
    }
}
