package app.core;

/** DeviceInfo for the usage events, given in (device id, model, Android version) order. */
public final class ClientInfo extends DeviceInfo {
    public ClientInfo(String deviceId, String model, String androidVersion) {
        super(model, androidVersion, deviceId);
    }
}
