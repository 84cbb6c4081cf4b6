/*
 * Spring animation spec holding a damping ratio, a stiffness and an optional visibility threshold.
 * Both vectorize methods convert the threshold to vector form and build a MultiTypeDelegate from
 * the three values. Equality and hashing cover the same three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SpringAnimationSpec implements AnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimationSpec(Object obj) {
        // Defaults are damping ratio 1.0, which is critically damped with no overshoot, and
        // stiffness 1500.
        this(1.0f, 1500.0f, obj);
    }

    public SpringAnimationSpec(float f, float f2, Object obj) {
        this.dampingRatio = f;
        this.stiffness = f2;
        this.visibilityThreshold = obj;
    }

    @Override
    public final VectorizedSpec vectorize(Input context) {
        Object obj = this.visibilityThreshold;
        // A null threshold stays null instead of being converted.
        FloatSeries floatSeries = obj == null ? null : (FloatSeries) context.toVector.invoke(obj);
        return new MultiTypeDelegate(this.dampingRatio, this.stiffness, floatSeries);
    }

    @Override
    public final Skippable vectorizeFloat() {
        Input floatConverter = VectorConverters.floatConverter;
        Object obj = this.visibilityThreshold;
        // Uses the shared float-to-vector function rather than a converter supplied by the caller.
        FloatSeries floatSeries = obj == null ? null : (FloatSeries) IndexedAction.floatToVector.invoke(obj);
        return new MultiTypeDelegate(this.dampingRatio, this.stiffness, floatSeries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SpringAnimationSpec) {
            SpringAnimationSpec springSpec = (SpringAnimationSpec) obj;
            // Floats are compared with ==, so a NaN field never matches, not even itself.
            if (springSpec.dampingRatio == this.dampingRatio && springSpec.stiffness == this.stiffness && Intrinsics.areEqual(springSpec.visibilityThreshold, this.visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits;
        Object obj = this.visibilityThreshold;
        if (obj != null) {
            floatToIntBits = obj.hashCode();
        } else {
            // A null threshold adds 0 to the hash.
            floatToIntBits = 0;
        }
        int combined = StringHelpers.combineHash(this.dampingRatio, floatToIntBits * 31, 31);
        return Float.hashCode(this.stiffness) + combined;
    }
}
