// Stand-in for the Firebase transport runtime's EventInternal, renamed: one event as the store keeps it (transport
// name, wall and uptime clocks, payload, optional code/product/pseudonymous id/experiment ids, metadata).
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final long timestampMs;
    public final long uptimeMs;
    public final EventPayload payload;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClearBlob;
    public final byte[] experimentIdsEncryptedBlob;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, long timestampMs, long uptimeMs, EventPayload payload, Integer code,
            Integer productId, String pseudonymousId, byte[] experimentIdsClearBlob, byte[] experimentIdsEncryptedBlob,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.timestampMs = timestampMs;
        this.uptimeMs = uptimeMs;
        this.payload = payload;
        this.code = code;
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClearBlob = experimentIdsClearBlob;
        this.experimentIdsEncryptedBlob = experimentIdsEncryptedBlob;
        this.metadata = metadata == null ? Collections.emptyMap() : metadata;
    }

    /** A builder holding this event's values, to add metadata to or change. */
    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.transportName = transportName;
        builder.timestampMs = timestampMs;
        builder.uptimeMs = uptimeMs;
        builder.payload = payload;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClearBlob = experimentIdsClearBlob;
        builder.experimentIdsEncryptedBlob = experimentIdsEncryptedBlob;
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }

    public String get(String key) {
        String value = metadata.get(key);
        return value == null ? "" : value;
    }

    @Override
    public String toString() {
        // Unlike EventInternal's generated toString, this leaves out the payload and the optional
        // ids, and labels the clocks timestampMs and uptimeMs.
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", timestampMs=" + timestampMs
                + ", uptimeMs=" + uptimeMs + ", metadata=" + metadata + "}";
    }
}
