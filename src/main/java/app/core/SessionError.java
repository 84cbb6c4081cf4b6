/*
 * Holds the error-ending connection phase as a value: kind must not be null, detail may be, and
 * equality, hashing and the text form all come from that pair.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Connection state: the session ended with an error of the given kind. */
public final class SessionError extends ConnectionPhase {
    public final ErrorKind kind;
    public final String detail;

    public SessionError(ErrorKind kind, String detail) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionError)) return false;
        SessionError that = (SessionError) other;
        // Two errors match when they have the same kind and equal details; two null details also
        // count as equal.
        return this.kind == that.kind && Intrinsics.areEqual(this.detail, that.detail);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    }

    @Override
    public String toString() {
        return "Error(kind=" + this.kind + ", detail=" + this.detail + ')';
    }
}
