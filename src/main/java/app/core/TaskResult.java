/*
 * Holds the outcome of an install. Equality, hash and text are all built from both fields, so two
 * results compare by content rather than by identity.
 */
package app.core;

import java.util.Objects;

/** Outcome of an Android TV install: the version now on the TV and whether anything was installed. */
public final class TaskResult {
    public final String installedVersion;
    public final boolean installed;

    public TaskResult(String installedVersion, boolean installed) {
        this.installedVersion = installedVersion;
        this.installed = installed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskResult)) {
            return false;
        }
        TaskResult that = (TaskResult) other;
        // The boolean is compared first, then the version through Objects.equals, so two results
        // with a null version still count as equal.
        return installed == that.installed && Objects.equals(installedVersion, that.installedVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal results always give the same
        // hash.
        return Objects.hash(installedVersion, installed);
    }

    @Override
    public String toString() {
        return "TaskResult(installedVersion=" + installedVersion + ", installed=" + installed + ")";
    }
}
