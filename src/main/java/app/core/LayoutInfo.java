package app.core;

import kotlin.jvm.functions.Function4;

/**
 * The pointer input scope of the phone subtitle area as its gesture block sees it: the area's size, packed as IntSize
 * (width high 32 bits, height low 32 bits), and the transform listener the block installs (detectTransformGestures'
 * onGesture: centroid, pan, zoom, rotation), which the area's pointer events feed.
 */
public final class LayoutInfo {
    public long size;
    public Function4 onTransform;

    public int getWidth() {
        return (int) (size >> 32);
    }

    public int getHeight() {
        return (int) (size & 4294967295L);
    }
}
