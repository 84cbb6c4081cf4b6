package app.core;

import java.util.Objects;

/** The install finished: the version now on the TV, and whether it was installed (false: it was there already). */
public final class CompletedResult implements InstallResult {
    public final String version;
    public final boolean installed;

    public CompletedResult(String version, boolean installed) {
        this.version = version;
        this.installed = installed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompletedResult && ((CompletedResult) other).installed == installed
                && Objects.equals(((CompletedResult) other).version, version);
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
