// Stand-in for Compose foundation's SpacerMeasurePolicy, renamed: a leaf layout that takes the smallest size its
// constraints allow (the host's NodeCoordinator measures a node whose policy has no measure method that way).
package app.core;

public final class Marker {
    public static final Marker INSTANCE = new Marker();

    private Marker() {
    }
}
