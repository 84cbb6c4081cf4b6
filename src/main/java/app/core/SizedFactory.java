/*
 * Zero-argument function returning a new ObjectPool of the stored size on every invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SizedFactory extends Lambda implements Function0 {
    public final int size;

    public SizedFactory(int size) {
        super(0);
        this.size = size;
    }

    public final Object invoke() {
        return new ObjectPool(this.size);
    }
}
