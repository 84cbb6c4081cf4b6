/*
 * Immutable value holding a host string, an optional name and a reachability flag, with
 * field-by-field equality, hashing and a readable toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidCandidate {
    public final String host;
    public final String name;
    public final boolean legacyAdbReachable;
    public AndroidCandidate(String host, String name, boolean legacyAdbReachable) {
        // Only host is checked: a null host throws at construction, while name may be null and is
        // compared null-safely in equals.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.name = name;
        this.legacyAdbReachable = legacyAdbReachable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidCandidate)) {
            return false;
        }
        AndroidCandidate other = (AndroidCandidate) obj;
        if (!Intrinsics.areEqual(this.host, other.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.legacyAdbReachable == other.legacyAdbReachable;
    }

    public final int hashCode() {
        int hashCode = this.host.hashCode() * 31;
        // The hash folds in host first, then name through HashUtils.combine, then adds the flag's
        // Boolean hash, so candidates with equal fields hash alike.
        int hashCode2 = HashUtils.combine(hashCode, 31, this.name);
        return Boolean.hashCode(this.legacyAdbReachable) + hashCode2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidCandidate(host=");
        sb.append(this.host).append(", name=").append(this.name).append(", legacyAdbReachable=");
        return StringConcat.appendAndBuild(sb, this.legacyAdbReachable, ")");
    }
}
