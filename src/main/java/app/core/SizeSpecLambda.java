package app.core;

import androidx.compose.animation.SizeTransform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * AnimatedContent's size animation transition spec (the size modifier's transitionSpec): the spec the SizeTransform
 * makes for the size change, or a default spring without one. The container keeps one size for every state
 * (Invalidator kind 6), so the initial and target sizes are both that size.
 */
public final class SizeSpecLambda extends Lambda implements Function1 {
    public final MeasureState rootScope;
    public final MeasurePolicyImpl policy;

    public SizeSpecLambda(MeasureState rootScope, MeasurePolicyImpl policy) {
        super(1);
        this.rootScope = rootScope;
        this.policy = policy;
    }

    @Override
    public final Object invoke(Object segment) {
        long size = ((PackedSize) this.rootScope.size.getValue()).packed;
        SizeTransform sizeTransform = (SizeTransform) this.policy.modifier.getValue();
        return sizeTransform != null ? sizeTransform.createAnimationSpec(size, size) : ColorConstants.spring(0f, null, 6);
    }
}
