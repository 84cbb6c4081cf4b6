// Stand-in for the Firebase transport runtime's EventInternal.Builder, renamed: fields set one by one, then build().
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    public Map metadata;
    public String transportName;
    public long timestampMs;
    public long uptimeMs;
    public EventPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob;
    public byte[] experimentIdsEncryptedBlob;

    public EventBuilder addMetadata(String key, String value) {
        if (metadata == null) {
            metadata = new HashMap();
        }
        metadata.put(key, value);
        return this;
    }

    /**
     * Unlike EventInternal.Builder, which reports unset event and uptime millis as missing, this
     * stub builds anyway with both clocks at 0.
     */
    public EventRecord build() {
        if (transportName == null) {
            throw new IllegalStateException("Missing required properties: transportName");
        }
        if (payload == null) {
            throw new IllegalStateException("Missing required properties: encodedPayload");
        }
        return new EventRecord(transportName, timestampMs, uptimeMs, payload, code, productId, pseudonymousId,
                experimentIdsClearBlob, experimentIdsEncryptedBlob, metadata == null ? new HashMap<>() : metadata);
    }
}
