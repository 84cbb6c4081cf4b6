/*
 * Immutable pair of distance and velocity coefficients with value-based equals, hashCode and
 * toString.
 */
package app.core;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float f, float f2) {
        this.distanceCoefficient = f;
        this.velocityCoefficient = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not.
        return Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
    }

    public final int hashCode() {
        // The hash is 31 * hash(distance) + hash(velocity), so swapping the two values normally
        // changes it.
        return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
    }
}
