package app.core;

import java.util.Objects;

/**
 * A TV found on the local network: its address and the name it announces. The host doubles as the
 * list key, since two entries for one address are the same TV.
 */
public final class DeviceEntry {
    public final String host;
    public final String name;

    public DeviceEntry(String host, String name) {
        this.host = host;
        this.name = name;
    }

    public final String getHost() {
        return this.host;
    }

    public final String getName() {
        return this.name;
    }

    public final String getKey() {
        return this.host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry that = (DeviceEntry) other;
        return Objects.equals(this.host, that.host) && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.host, this.name);
    }

    @Override
    public String toString() {
        return "DeviceEntry(host=" + this.host + ", name=" + this.name + ")";
    }
}
