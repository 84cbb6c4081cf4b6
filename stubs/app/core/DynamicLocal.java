// Stand-in for the Compose runtime's DynamicProvidableCompositionLocal (compositionLocalOf(policy) { default }), renamed.
package app.core;

import kotlin.jvm.functions.Function0;

public final class DynamicLocal extends ProvidableLocal {
    /** The equality policy the local compares provided values with (kept for callers; structural here). */
    public final Object policy;

    public DynamicLocal(Object policy, Function0<?> defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }
}
