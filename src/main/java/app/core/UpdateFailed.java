/*
 * Value type for a failed update outcome that carries the update info, an install status reason
 * and an optional detail string. It has value-based equality, hashing and a readable text form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailed implements UpdateOutcome {
    public final UpdateInfo info;
    public final InstallStatus reason;
    public final String detail;

    public UpdateFailed(UpdateInfo info, InstallStatus reason, String str) {
        // Only info is checked for null; detail may be null, which hashCode maps to 0 and equals
        // compares null-safely.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.reason = reason;
        this.detail = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFailed)) {
            return false;
        }
        UpdateFailed updateFailed = (UpdateFailed) obj;
        // reason is compared with != rather than equals, so two reasons count as equal only when
        // they are the same instance.
        if (!Intrinsics.areEqual(this.info, updateFailed.info) || this.reason != updateFailed.reason) {
            return false;
        }
        String str = this.detail;
        String str2 = updateFailed.detail;
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public final int hashCode() {
        // For example, an info hash of 1, a reason hash of 2 and a null detail give (2 + 31) * 31
        // + 0 = 1023.
        int iHashCode = (this.reason.hashCode() + (this.info.hashCode() * 31)) * 31;
        String str = this.detail;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(info=");
        sb.append(this.info);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", detail=");
        return StringConcat.appendAndBuild(sb, this.detail, ")");
    }
}
