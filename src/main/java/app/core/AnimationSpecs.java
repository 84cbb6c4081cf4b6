/*
 * Collects animation specs. It provides fade enter and exit transitions whose timing is either the
 * caller's duration spec or a default spring. It also holds four shared values built once in the
 * static initializer, plus thin wrappers that forward tween, spring and infiniteRepeatable to
 * AnimationSpec along with a defaults mask.
 */
package app.core;

public abstract class AnimationSpecs {
    public static final Input defaultPair;
    public static final SpringConfig floatSpring;
    public static final SpringConfig longSpring;
    public static final SpringConfig vectorSpring;

    public static EnterTransition createFloatState(DurationSpec durationSpec, int i) {
        // Bit 0 of i selects the default. With i = 1 the durationSpec argument is ignored and the
        // spring from ColorConstants.spring(400f, null, 5) times the fade; with i = 0 the given
        // durationSpec does.
        FiniteSpec finiteSpec = (i & 1) != 0 ? ColorConstants.spring(400.0f, null, 5) : durationSpec;
        // Only the fade slot of TransitionData is filled; the remaining slots are null or false.
        return new EnterTransition(new TransitionData(new EnterExitTransitions.Fade(0.0f, finiteSpec), null, null, null, false, null, 62));
    }

    public static ExitTransition createExitTransition(DurationSpec durationSpec, int i) {
        // Uses the same bit-0 choice as createFloatState, so enter and exit fades share timing
        // when called with the same arguments.
        FiniteSpec finiteSpec = (i & 1) != 0 ? ColorConstants.spring(400.0f, null, 5) : durationSpec;
        return new ExitTransition(new TransitionData(new EnterExitTransitions.Fade(0.0f, finiteSpec), null, null, null, false, null, 62));
    }

    /** The fade-out under the name TextFunctionSwitch's transitionSpec calls (same as createExitTransition). */
    public static ExitTransition createVectorState(DurationSpec durationSpec, int i) {
        return createExitTransition(durationSpec, i);
    }

    static {
        TransformOperator transformOperator = TransformOperator.OP_6;
        TransformOperator transformOperator2 = TransformOperator.OP_7;
        Input unusedPair = FontFamilyPairs.pairA;
        // Pairs OP_6 and OP_7 into the one Input shared by all callers.
        defaultPair = new Input(transformOperator, transformOperator2);
        floatSpring = ColorConstants.spring(400.0f, null, 5);
        Object unusedForce = DefaultSpringForce.INSTANCE;
        // Unlike floatSpring, this passes a threshold of one unit per component packed as an
        // offset, and a mask of 1 instead of 5.
        longSpring = ColorConstants.spring(400.0f, new PackedOffset(ComposeHelpers.packIntPair(1, 1)), 1);
        // Same as longSpring but with the threshold packed as a size.
        vectorSpring = ColorConstants.spring(400.0f, new PackedSize(PackedOffset.packInts(1, 1)), 1);
    }

    /** tween(durationMillis, delayMillis, easing) with its defaults mask. */
    public static AnimationSpec tween(int durationMillis, int delayMillis, Object easing, int mask) {
        return AnimationSpec.tween(durationMillis, delayMillis, easing, mask);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask. */
    public static AnimationSpec spring(float dampingRatio, float stiffness, int mask) {
        return AnimationSpec.spring(dampingRatio, stiffness, mask);
    }

    /** infiniteRepeatable(animation, repeatMode) with its defaults mask. */
    public static AnimationSpec infiniteRepeatable(AnimationSpec animation, int repeatMode, int mask) {
        return AnimationSpec.infiniteRepeatable(animation, repeatMode, mask);
    }

    /** Canvas(modifier, onDraw): an empty layout node that draws behind (nothing is drawn here). */
    public static void canvas(Modifier modifier, kotlin.jvm.functions.Function1 onDraw, UiComposer composer, int changed) {
        CachedPainters.box(androidx.compose.ui.draw.a.a(modifier, onDraw), composer, 0);
    }

    /** spring(stiffness, visibilityThreshold) with its defaults mask (bit 1 leaves dampingRatio at 1). */
    public static AnimationSpec spring(float stiffness, Object visibilityThreshold, int mask) {
        // dampingRatio is fixed at 1f and the mask passed on is always 1, whatever
        // visibilityThreshold and mask hold.
        return AnimationSpec.spring(1f, stiffness, 1);
    }
}
