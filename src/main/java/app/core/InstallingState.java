/*
 * Immutable update state that holds the UpdateInfo being installed. Equality and hashCode compare
 * only info, so two InstallingState objects for equal infos count as the same state.
 */
package app.core;

/** App update state: the APK was handed to PackageInstaller; the result comes through onInstallStatus. */
public final class InstallingState implements Marker4 {
    public final UpdateInfo info;

    public InstallingState(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallingState)) {
            return false;
        }
        InstallingState that = (InstallingState) other;
        // A null info equals only another null info, through Objects.equals.
        return java.util.Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(info);
    }

    @Override
    public String toString() {
        return "Installing(info=" + info + ")";
    }
}
