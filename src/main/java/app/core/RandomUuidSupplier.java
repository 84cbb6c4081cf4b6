/*
 * Kotlin function-reference object for UUID.randomUUID, shared as one Clock instance; each invoke
 * returns a new random UUID.
 */
package app.core;

import java.util.UUID;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RandomUuidSupplier extends FunctionReferenceImpl implements Clock {
    /**
     * Owner, name and JVM signature describe the referenced method for Kotlin reflection; arity 0
     * means no arguments.
     */
    public static final RandomUuidSupplier RANDOM_UUID =
            new RandomUuidSupplier(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    public RandomUuidSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
