package app.core;

import java.util.Objects;

/**
 * The Samsung install screen's finished state: the TaldeLor TV version now on the TV, and whether this run
 * installed it (false: that version was there already). One of the ActivityState values of the screen
 * (IdleState2, ConnectingState, InstallDone, SamsungInstallError).
 */
public final class InstallDone implements ActivityState {
    public final String version;
    public final boolean installed;

    public InstallDone(String version, boolean installed) {
        this.version = version;
        this.installed = installed;
    }

    /** The screen state for the installer's result. */
    public static InstallDone of(InstallStatus2 result) {
        return new InstallDone(result.version, result.installed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstallDone && ((InstallDone) other).installed == installed
                && Objects.equals(((InstallDone) other).version, version);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(version) * 31 + Boolean.hashCode(installed);
    }

    @Override
    public String toString() {
        return "Done(version=" + version + ", installed=" + installed + ")";
    }
}
