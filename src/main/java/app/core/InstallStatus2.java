/*
 * An immutable value pairing a version string with an installed flag. Equality and hashing cover
 * both fields. toString prints Done(version=..., installed=...).
 */
package app.core;

public final class InstallStatus2 implements IdleMarker {
    public final boolean installed;
    public final String version;

    public InstallStatus2(String version, boolean installed) {
        this.version = version;
        this.installed = installed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallStatus2)) {
            return false;
        }
        InstallStatus2 banking = (InstallStatus2) obj;
        // Calls equals on version, so a null version makes this throw NullPointerException.
        return this.version.equals(banking.version) && this.installed == banking.installed;
    }

    public final int hashCode() {
        // version's hash times 31, plus the flag's hash: 1231 for true, 1237 for false. Example: a
        // version hashing to 2 gives 62 + 1231 = 1293 when installed.
        return Boolean.hashCode(this.installed) + (this.version.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Done(version=");
        sb.append(this.version);
        sb.append(", installed=");
        sb.append(this.installed);
        sb.append(")");
        return sb.toString();
    }
}
