/*
 * Wraps an outcome whose value is either a kotlin Result.Failure or a plain success value. equals
 * and hashCode follow the wrapped value, and toString prints a failure as it is and any other
 * value as Success(value).
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Returns the exception held by a Failure, and null for any other value, null included.
     */
    public static final Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof Failure) {
            return ((Failure) outcome).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Result) && Intrinsics.areEqual(this.value, ((Result) other).value);
    }

    @Override
    public final int hashCode() {
        Object payload = this.value;
        return payload != null ? payload.hashCode() : 0;
    }

    @Override
    public final String toString() {
        Object payload = this.value;
        return payload instanceof Failure ? payload.toString() : "Success(" + payload + ")";
    }
}
