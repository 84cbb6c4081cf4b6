/*
 * Maps screen-space text boxes into the normalized frame of a pose, using the pose bounds and an
 * aspect ratio. solvePose inverts a fixed nonlinear pose mapping with a few Newton steps. fitBox
 * calls it at the box centre and at both side edges to build the normalized box. Equality and
 * hashing use only pose and aspect, because box is derived from the pose.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class Handset {
    public final Pose pose;
    public final double aspect;
    public final TextBox box;

    public Handset(Pose pose, double aspect) {
        this.pose = pose;
        this.aspect = aspect;
        BoundingBox bounds = pose.getBounds();
        this.box = new TextBox(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final TextBox fitBox(TextBox box) {
        double left = box.left;
        double right = box.right;
        double d = 2;
        double centerX = (left + right) / d;
        double top = box.top;
        double bottom = box.bottom;
        double centerY = (top + bottom) / d;
        // The second element of the pair is the vertical coordinate of the box centre. It also
        // feeds the slope, so the line through the centre tilts by depth.
        double doubleValue = ((Number) solvePose(centerX, centerY).getSecond()).doubleValue();
        Pose pose = this.pose;
        double width = pose.right - pose.left;
        double height = pose.bottom - pose.top;
        double aspect = this.aspect;
        double slope = (0.3 * doubleValue + 0.52) * (width * -0.52 * aspect) / (height * 0.52 / aspect);
        double doubleValue2 = ((Number) solvePose(left, (left - centerX) * slope + centerY).getFirst()).doubleValue();
        double doubleValue3 = ((Number) solvePose(right, (right - centerX) * slope + centerY).getFirst()).doubleValue();
        double boxHeight = bottom - top;
        // Half-height in normalized units is the screen height minus the rise the slope covers
        // across the box width, floored at 35% of the height. Example: height 40, width 100 and
        // slope 0.1 give max(30, 14) = 30; with a pose height of 1000 that becomes 30 / 915 / 2 ≈
        // 0.016.
        double max = Math.max(boxHeight - (right - left) * Math.abs(slope), boxHeight * 0.35) / ((pose.bottom - pose.top) * 0.915) / d;
        return new TextBox(doubleValue2, doubleValue - max, doubleValue3, doubleValue + max);
    }

    // Newton iteration that maps a point back to normalized (horizontal, vertical) coordinates.
    public final Pair solvePose(double d, double d2) {
        Pose pose = this.pose;
        double width = pose.right - pose.left;
        double poseTop = pose.top;
        double height = pose.bottom - poseTop;
        // The starting guess inverts only the vertical term. With top 0, height 100 and d2 50 it
        // gives (0.5 - 0.04) / 0.915 ≈ 0.503. d6 starts at 0.5, where the horizontal offset is
        // zero.
        double d5 = ((d2 - poseTop) / height - 0.04) / 0.915;
        double d6 = 0.5;
        for (int i = 0; i < 4; i++) {
            double right = pose.right;
            double left = pose.left;
            double stepWidth = right - left;
            double stepBottom = pose.bottom;
            double stepTop = pose.top;
            double stepHeight = stepBottom - stepTop;
            double depth = d5 * 0.915 + 0.04;
            double offset = (d6 - 0.5) * 0.52;
            double aspect = this.aspect;
            double x = offset * stepHeight / aspect + (stepWidth * depth + left);
            double tilt = d5 * 0.3 + 0.52;
            double y = stepHeight * depth + stepTop - stepWidth * offset * aspect * tilt;
            double dx = x - d;
            double dy = y - d2;
            // These are the partial derivatives of x and y with respect to d6 and d5. The update
            // below solves this 2×2 system by Cramer's rule, and a near-zero determinant returns
            // the current estimate instead of dividing.
            double dxdu = 0.52 * height / aspect;
            double dxdv = width * 0.915;
            double dydu = -0.52 * width * aspect * tilt;
            double dydv = height * 0.915 - offset * width * aspect * 0.3;
            double det = dxdu * dydv - dxdv * dydu;
            if (Math.abs(det) <= 1.0E-12d) {
                return new Pair(d6, d5);
            }
            d6 -= (dydv * dx - dxdv * dy) / det;
            d5 -= (dxdu * dy - dydu * dx) / det;
        }
        return new Pair(d6, d5);
    }

    @Override
    public final int hashCode() {
        return (pose.hashCode() * 31) + Double.hashCode(aspect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Handset)) {
            return false;
        }
        Handset handset = (Handset) obj;
        return Intrinsics.areEqual(this.pose, handset.pose) && Double.compare(this.aspect, handset.aspect) == 0;
    }

    @Override
    public final String toString() {
        return "Handset(pose=" + this.pose + ", aspect=" + this.aspect + ")";
    }
}
