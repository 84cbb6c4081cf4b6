package app.core;

/** An extra read area: id, name, region of the screen, whether it is on, where its text goes, and two display flags. */
public final class RegionProfile {
    public final String id;
    public final String name;
    public final BoundingBox region;
    public final boolean enabled;
    public final Target target;
    public final boolean hidden;
    public final boolean pinned;

    /** mask: Kotlin default-argument bits (96: the two display flags left at false). */
    public RegionProfile(String id, String name, BoundingBox region, boolean enabled, Target target, boolean hidden, boolean pinned, int mask) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.enabled = enabled;
        this.target = target;
        this.hidden = (mask & 32) == 0 && hidden;
        this.pinned = (mask & 64) == 0 && pinned;
    }
}
