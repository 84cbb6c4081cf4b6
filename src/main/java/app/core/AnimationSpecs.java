package app.core;

public abstract class AnimationSpecs {
    public static final OperatorPair defaultPair;
    public static final SpringConfig floatSpring;
    public static final SpringConfig longSpring;
    public static final SpringConfig vectorSpring;

    /**
     * If bit 0 of i is set, durationSpec is ignored and a spring with stiffness 400 is used. The
     * transition starts at 0.
     */
    public static FloatTransition createFloatState(DurationSpec durationSpec, int i) {
        FiniteSpec finiteSpec = (i & 1) != 0 ? ColorConstants.spring(400.0f, null, 5) : durationSpec;
        return new FloatTransition(new AnimationParams(new Keyframe(0.0f, finiteSpec), null, null, null, false, null, 62));
    }

    /**
     * Same rule as createFloatState: bit 0 of i replaces durationSpec with the 400-stiffness
     * spring.
     */
    public static VectorState createVectorState(DurationSpec durationSpec, int i) {
        FiniteSpec finiteSpec = (i & 1) != 0 ? ColorConstants.spring(400.0f, null, 5) : durationSpec;
        return new VectorState(new AnimationParams(new Keyframe(0.0f, finiteSpec), null, null, null, false, null, 62));
    }

    static {
        TransformOperator transformOperator = TransformOperator.OP_6;
        TransformOperator transformOperator2 = TransformOperator.OP_7;
        OperatorPair unusedPair = FontFamilyPairs.pairA;
        defaultPair = new OperatorPair(transformOperator, transformOperator2);
        floatSpring = ColorConstants.spring(400.0f, null, 5);
        Object unusedForce = DefaultSpringForce.INSTANCE;
        // The long and vector springs use a threshold of 1 on each axis.
        longSpring = ColorConstants.spring(400.0f, new Delta(ComposeHelpers.packIntPair(1, 1)), 1);
        vectorSpring = ColorConstants.spring(400.0f, new PackedSize(PackedOffset.packInts(1, 1)), 1);
    }
}
