/*
 * Immutable value for one saved console row; equality and hashing cover all three fields, so the
 * same host and name with changed reachability count as a different summary.
 */
package app.core;

import java.util.Objects;

/** A saved console as the device list shows it: its host, its name and whether the host answered. */
public final class DeviceSummary {
    public final String host;
    public final String name;
    public final boolean reachable;

    public DeviceSummary(String host, String name, boolean reachable) {
        this.host = host;
        this.name = name;
        this.reachable = reachable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSummary)) {
            return false;
        }
        DeviceSummary that = (DeviceSummary) other;
        return Objects.equals(host, that.host) && Objects.equals(name, that.name) && reachable == that.reachable;
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31; a null host or name hashes as 0.
        return (Objects.hashCode(host) * 31 + Objects.hashCode(name)) * 31 + Boolean.hashCode(reachable);
    }

    @Override
    public String toString() {
        return "DeviceSummary(host=" + host + ", name=" + name + ", reachable=" + reachable + ")";
    }
}
