package app.core;

/**
 * The kinds of extra screen area a game can have besides its subtitle region, each with the part of
 * the frame (fractions: top, bottom, left, right) where that kind of text usually sits: a quest or
 * mission text, a notification banner, and the in-game phone. Picking a kind for an extra area sets
 * its region to the kind's; an area whose region matches none shows no kind as chosen.
 */
public enum ExtraType {
    QUEST(new BoundingBox(0.12, 0.45, 0.68, 0.98)),
    NOTIFICATION(new BoundingBox(0.02, 0.22, 0.02, 0.45)),
    PHONE(new BoundingBox(0.2, 0.85, 0.3, 0.7));

    /** The kinds in declaration order (the order of the labels the area tile shows). */
    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public final BoundingBox region;

    ExtraType(BoundingBox region) {
        this.region = region;
    }
}
