package app.core;

import java.util.Objects;

/**
 * The TV the app's TV app was installed on, as saved under "tvApp.*": its brand, its address on
 * the local network, the control port and the installed version (null when not known). The
 * callers read the brand and the address under several names (brand, deviceType, kind, type,
 * device; host, address, label); they are the same values. The TV launcher's TvDevice is one too (with the control
 * token), so the TV's dns (TranslatorWrapper kind 21) reads its host.
 */
public class LanguageInfo {
    public final DeviceType brand;
    public final DeviceType deviceType;
    public final DeviceType kind;
    public final DeviceType type;
    public final DeviceType device;
    public final String host;
    public final String address;
    public final String label;
    public final int port;
    public final String version;
    /** The brand under the name the update tile reads. */
    public final DeviceType platform;

    public LanguageInfo(DeviceType brand, String host, int port, String version) {
        this.brand = brand;
        this.deviceType = brand;
        this.kind = brand;
        this.type = brand;
        this.device = brand;
        this.host = host;
        this.address = host;
        this.label = host;
        this.port = port;
        this.version = version;
        this.platform = brand;
    }

    /** Kotlin's default-argument form: bit 2 of the mask leaves the port at its default, 0. */
    public LanguageInfo(DeviceType brand, String host, String version, int defaults) {
        this(brand, host, 0, version);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageInfo)) {
            return false;
        }
        LanguageInfo that = (LanguageInfo) other;
        return brand == that.brand && port == that.port && Objects.equals(host, that.host) && Objects.equals(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brand, host, port, version);
    }

    @Override
    public String toString() {
        return "TvApp(brand=" + brand + ", host=" + host + ", port=" + port + ", version=" + version + ")";
    }
}
