/*
 * Describes a disconnected connection phase as a value: a required kind plus an optional detail
 * text, with equals, hashing and printing over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDisconnected extends ConnectionPhase {
    public final app.core.ConnectionKind kind;

    public final String detail;

    public ConnectionDisconnected(app.core.ConnectionKind connectionKind, String str) {
        // kind must be non-null, but detail may be null.
        Intrinsics.checkNotNullParameter(connectionKind, "kind");

        this.kind = connectionKind;
        this.detail = str;
    }

    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionDisconnected)) {
            return false;
        }
        ConnectionDisconnected connectionDisconnected = (ConnectionDisconnected) obj;
        // kind is compared by identity, while detail uses null-safe equality, so two null details
        // count as equal.
        if (this.kind != connectionDisconnected.kind) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, connectionDisconnected.detail);
    }

    public final int hashCode() {
        // A null detail contributes 0, so a phase with kind k and no detail hashes to k.hashCode()
        // * 31.
        return this.kind.hashCode() * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    }

    public final java.lang.String toString() {
        return "Disconnected(kind=" + this.kind + ", detail=" + this.detail + ')';
    }
}
