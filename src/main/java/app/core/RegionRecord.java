package app.core;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RegionRecord {
    public final String regionId;
    public BoundingBox region;
    public long timestamp;
    public final Set tags;
    public boolean enabled;
    /** The same id and the same cell set, under the names the detector code uses. */
    public final String id;
    public final Set cells;

    /**
     * id and region must be non-null and fail at once otherwise. tags may be null and is stored as
     * the same reference.
     */
    public RegionRecord(String id, BoundingBox region, long timestamp, Set tags, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(region, "region");
        this.regionId = id;
        this.region = region;
        this.timestamp = timestamp;
        this.tags = tags;
        this.enabled = enabled;
        this.id = id;
        this.cells = tags;
    }
}
