/*
 * Host address given as a raw IP string, compared, hashed and printed by that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class OtherHostAddress implements HostAddress {
    public final String ip;

    public OtherHostAddress(String str) {
        this.ip = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherHostAddress)) {
            return false;
        }
        OtherHostAddress otherHostAddress = (OtherHostAddress) obj;
        // Intrinsics.areEqual treats two null ips as equal. hashCode calls ip.hashCode() directly,
        // though, so ip must be non-null for hashing.
        if (!Intrinsics.areEqual(this.ip, otherHostAddress.ip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ip.hashCode();
    }

    @Override
    public final String toString() {
        return CrossedStrings.appendStringAndClose(new StringBuilder("OtherHostIp(ip="), this.ip, ")");
    }
}
