package app.core;

import java.util.Objects;

/**
 * The app account's credentials for the translation proxy: the session's access token, the device
 * id and, when known, the hardware id (sent as Authorization, x-device-id and x-hardware-id).
 */
public final class DeviceCredentials {
    public final String accessToken;
    public final String deviceId;
    public final String hardwareId;

    public DeviceCredentials(String accessToken, String deviceId, String hardwareId) {
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.hardwareId = hardwareId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DeviceCredentials)) {
            return false;
        }
        DeviceCredentials o = (DeviceCredentials) other;
        return Objects.equals(accessToken, o.accessToken) && Objects.equals(deviceId, o.deviceId)
                && Objects.equals(hardwareId, o.hardwareId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, deviceId, hardwareId);
    }

    @Override
    public String toString() {
        // The token is not printed.
        return "DeviceCredentials(deviceId=" + deviceId + ", hardwareId=" + hardwareId + ")";
    }
}
