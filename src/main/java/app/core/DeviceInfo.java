package app.core;

/**
 * What reports and usage events say about the device: model, Android version and an id (the
 * report install id for problem reports, the account device id for usage events).
 */
public class DeviceInfo {
    public final String model;
    public final String androidVersion;
    public final String deviceId;
    /** The report install id (the same value as deviceId). */
    public final String installId;

    public DeviceInfo(String model, String androidVersion, String deviceId) {
        this.model = model;
        this.androidVersion = androidVersion;
        this.deviceId = deviceId;
        this.installId = deviceId;
    }

    /** The report install id (the same value as deviceId). */
    public String getInstallId() {
        return deviceId;
    }
}
