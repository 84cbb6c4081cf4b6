/*
 * An immutable result holding a version string and whether it was installed. Equality and hashing
 * use both fields, and toString prints Done(version=…, installed=…). version must not be null,
 * because equals and hashCode call methods on it directly.
 */
package app.core;

public final class UpdateResult implements UpdateOutcome {
    public final String version;
    public final boolean installed;

    public UpdateResult(String version, boolean installed) {
        this.version = version;
        this.installed = installed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateResult)) {
            return false;
        }
        UpdateResult that = (UpdateResult) obj;
        String str = that.version;
        if (!this.version.equals(str)) {
            return false;
        }
        // The versions are compared first, then the installed flags; both must match.
        return this.installed == that.installed;
    }

    @Override
    public final int hashCode() {
        // version.hashCode() × 31 plus the flag's hash, so equal objects always hash the same.
        return Boolean.hashCode(this.installed) + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Done(version=").append(this.version).append(", installed=");
        return StringConcat.appendAndBuild(sb, this.installed, ")");
    }
}
