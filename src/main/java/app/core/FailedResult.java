/*
 * Value object for a failed install outcome: an InstallError kind, a free-text detail and a
 * boolean fromPlay flag. equals, hashCode and toString all cover the same three fields, so results
 * with matching fields compare equal and hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements InstallResult {
    public final InstallError error;
    public final String detail;
    public final boolean fromPlay;

    public FailedResult(InstallError installError, String detail, boolean fromPlay) {
        this.error = installError;
        this.detail = detail;
        this.fromPlay = fromPlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        // Enum constants are compared by identity, and a null error on both sides counts as a
        // match.
        if (this.error != other.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        return this.fromPlay == other.fromPlay;
    }

    @Override
    public final int hashCode() {
        InstallError error = this.error;
        // The hash folds error, detail and fromPlay in that order with multiplier 31, and a null
        // field contributes 0.
        int hashCode = (error == null ? 0 : error.hashCode()) * 31;
        String str = this.detail;
        return Boolean.hashCode(this.fromPlay) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ", detail=" + this.detail + ", fromPlay=" + this.fromPlay + ")";
    }
}
