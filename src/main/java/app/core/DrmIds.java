package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/** The DRM scheme the hardware id is read from (Widevine) and the id's 64-hex-digit form. */
public final class DrmIds {
    public static final UUID SCHEME_UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private DrmIds() {
    }

    /** SHA-256 of the device's unique id, as 64 lowercase hex digits. */
    public static String fingerprint(byte[] deviceUniqueId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceUniqueId);
            StringBuilder builder = new StringBuilder(64);
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
