/*
 * Wraps the update info for the state where an update needs a permission first. The info is
 * required, and it alone decides equality, hashing and the text form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NeedsPermissionState implements Marker4 {
    public final UpdateInfo info;

    public NeedsPermissionState(UpdateInfo info) {
        // Rejects a null info at construction, so hashCode and toString can use it without a
        // check.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof NeedsPermissionState)) {
                return false;
            } else {
                NeedsPermissionState that = (NeedsPermissionState) other;
                // Two states are equal exactly when their infos are equal by equals.
                return Intrinsics.areEqual(this.info, that.info) ? true : false;
            }
        }
    }

    @Override public final int hashCode() {
        return this.info.hashCode();
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsPermission(info=");
        sb.append(this.info);
        sb.append(")");
        return sb.toString();
    }
}
