/*
 * Pairs an AtomicReference that starts at null with a float holder that starts at 0.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder {
    public final AtomicReference ref = new AtomicReference(null);
    public final FloatHolder state = CoreUtilsKt.newFloatHolder(0.0f);
}
