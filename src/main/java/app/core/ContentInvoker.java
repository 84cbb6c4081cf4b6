/*
 * Holds a timeout, an enabled flag and two flag words, and on invoke passes them with the given
 * UiComposer to ThemeComponentsKt.loadingRing, returning Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    public final long timeoutMs;
    public final boolean enabled;
    public final int flags;
    public final int mask;

    public ContentInvoker(long timeoutMs, boolean enabled, int flags, int mask) {
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object w, Object x) {
        UiComposer h = (UiComposer) w;
        ((Integer) x).getClass();
        // Only flags goes through updateChangedFlags, after its lowest bit is set; mask is passed
        // as it is.
        ThemeComponentsKt.loadingRing(
                timeoutMs,
                enabled,
                h,
                ChangedFlags.updateChangedFlags(flags | 1),
                mask);
        return Unit.INSTANCE;
    }
}
