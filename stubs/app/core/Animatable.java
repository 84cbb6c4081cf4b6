// Stand-in for Compose animation's Animatable, renamed: a value animated towards targets. The stand-in draws no
// frames, so an animation to a target lands on it at once (snapTo); c is the observable AnimationState.
package app.core;

import kotlin.jvm.functions.Function1;

public final class Animatable implements AnimValue {
    public final Input typeConverter;
    public final Object visibilityThreshold;
    public final AnimationStateHolder c;
    public final MutableValue isRunning = new SnapshotMutableState(Boolean.FALSE);
    public final MutableValue targetValue;
    public Object lowerBound;
    public Object upperBound;

    public Animatable(Object initialValue, Input typeConverter, Object visibilityThreshold) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.c = new AnimationStateHolder(typeConverter, initialValue);
        this.targetValue = new SnapshotMutableState(initialValue);
    }

    public Object getValue() {
        return c.getValue();
    }

    public Object getTargetValue() {
        return targetValue.getValue();
    }

    /** Animatable.clampToBounds: the value limited to lowerBound..upperBound, compared per vector component. */
    public static Object a(Animatable animatable, Object value) {
        if (animatable.lowerBound == null && animatable.upperBound == null || animatable.typeConverter == null) {
            return value;
        }
        Function1 toVector = animatable.typeConverter.toVector;
        FloatSeries vector = (FloatSeries) toVector.invoke(value);
        FloatSeries lower = animatable.lowerBound == null ? null : (FloatSeries) toVector.invoke(animatable.lowerBound);
        FloatSeries upper = animatable.upperBound == null ? null : (FloatSeries) toVector.invoke(animatable.upperBound);
        boolean clamped = false;
        FloatSeries result = vector.copy();
        for (int i = 0; i < result.size(); i++) {
            float v = result.getValue(i);
            float limited = v;
            if (lower != null && limited < lower.getValue(i)) {
                limited = lower.getValue(i);
            }
            if (upper != null && limited > upper.getValue(i)) {
                limited = upper.getValue(i);
            }
            if (limited != v) {
                result.set(limited, i);
                clamped = true;
            }
        }
        return clamped ? animatable.typeConverter.fromVector.invoke(result) : value;
    }

    /** Sets the value at once (clamped), ending any running animation. */
    public void snapTo(Object value) {
        Object clamped = a(this, value);
        isRunning.setValue(Boolean.FALSE);
        c.isRunning = false;
        targetValue.setValue(clamped);
        c.currentValue.setValue(clamped);
    }

    /** AnimValue: the value the animation is at now. */
    @Override
    public Object getCurrent() {
        return getValue();
    }

    /** animateTo(target, animationSpec): without frames the spec does not matter; the target is reached at once. */
    public void animateTo(Object target, Object animationSpec) {
        snapTo(target);
    }

    /** animateTo: the stand-in has no frames, so the target is reached at once. */
    public void animateTo(Object target) {
        snapTo(target);
    }
}
