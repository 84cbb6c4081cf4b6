/*
 * A serializable wrapper for a non-null Throwable, whose equality and hash delegate to the
 * exception, so two Failures are equal only when their exceptions are.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable
{
    public final Throwable exception;

    public Failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
