/*
 * Copies the stretch of a measured path between distances startD and endD into the
 * android.graphics.Path held by the destination wrapper.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

import app.core.AndroidPath;

public final class PathSegmenter {
    public final PathMeasure pathMeasure;

    public PathSegmenter(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float startD, float endD, AndroidPath destination) {
        // The parameter is already typed AndroidPath, so this check fails only for null.
        if (!(destination instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = destination.a;
        // Passing true makes the copied segment start with a moveTo instead of joining the
        // destination's existing contour.
        this.pathMeasure.getSegment(startD, endD, path, true);
    }
}
