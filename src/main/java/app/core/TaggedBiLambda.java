/*
 * A two-argument lambda that uses its tag to choose a task over one shared MutableValue. Tags 0
 * and 3 and above run the composable function held in state, unless the composer can skip the
 * group. Tag 1 does the same check but emits a clipped content host whose content is a tag-0
 * lambda over the same state. Tag 2 measures where the centre of the overlap between two bounds
 * falls inside the second bounds, per axis, and stores the packed pair of fractions in state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TaggedBiLambda extends Lambda implements Function2 {

    public final int tag;
    /**
     * Holds the composable function for tags 0, 1 and default, and receives the packed fractions
     * for tag 2.
     */
    public final MutableValue state;

    public TaggedBiLambda(MutableValue state, int tag) {
        super(2);
        this.tag = tag;
        this.state = state;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        final Unit instance = Unit.INSTANCE;
        MutableValue state = this.state;
        switch (tag) {
            case 0: {
                final UiComposer composer = (UiComposer) first;
                final int intValue = ((Number)second).intValue();
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping. Otherwise the stored function runs with flags 0.
                if ((intValue & 0x3) != 0x2 || !composer.isSkipping()) {
                    ((Function2)state.getValue()).invoke((Object)composer, (Object)0);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            case 1: {
                final UiComposer composer2 = (UiComposer) first;
                final int intValue2 = ((Number)second).intValue();
                if ((intValue2 & 0x3) != 0x2 || !composer2.isSkipping()) {
                    // The content is a tag-0 lambda sharing this state, so the host always renders
                    // whatever function state currently holds.
                    ArrayBuilders.ContentHost(ModifierHelpers.applyClip(ModifierCompanion.INSTANCE, false, Dispatchers.main), AppHelpers.rememberValue(-533674951, new TaggedBiLambda(state, 0), composer2), composer2, 48);
                }
                else {
                    composer2.skipCurrentGroup();
                }
                return instance;
            }
            case 2: {
                // Fraction of the second bounds' centre overlap with the first bounds, per axis.
                final TimeSpan pixelBounds = (TimeSpan) first;
                final TimeSpan pixelBounds2 = (TimeSpan) second;
                final int left2 = pixelBounds2.left;
                final int right = pixelBounds.right;
                float fractionY = 1.0f;
                float fractionX;
                // When the second bounds start at or past the first's right edge, the X fraction
                // is 0.
                if (left2 < right) {
                    final int right2 = pixelBounds2.right;
                    final int left = pixelBounds.left;
                    // When the second bounds end at or before the first's left edge, the X
                    // fraction is 1.
                    if (right2 <= left) {
                        fractionX = 1.0f;
                    }
                    else if (right2 - left2 != 0) {
                        final int max = Math.max(left, left2);
                        // Takes the overlap midpoint with integer division, measures it from
                        // left2, and divides by the second width. For example, first 0..100 and
                        // second 50..150 give midpoint 75, so (75 - 50) / 100 = 0.25.
                        fractionX = (float)((Math.min(pixelBounds.right, right2) + max) / 2 - left2) / (right2 - pixelBounds2.left);
                    }
                    else {
                        // A zero-width second bounds gives 0, which avoids dividing by zero.
                        fractionX = 0.0f;
                    }
                }
                else {
                    fractionX = 0.0f;
                }
                final int top2 = pixelBounds2.top;
                final int bottom = pixelBounds.bottom;
                // Y follows the X rule using top, bottom and extent(), except that it keeps its
                // initial 1 when the second bounds end at or above the first's top.
                if (top2 < bottom) {
                    final int bottom2 = pixelBounds2.bottom;
                    final int top = pixelBounds.top;
                    if (bottom2 > top) {
                        if (pixelBounds2.extent() != 0) {
                            final int max = Math.max(top, top2);
                            fractionY = (float)((Math.min(bottom, bottom2) + max) / 2 - top2) / pixelBounds2.extent();
                        }
                        else {
                            fractionY = 0.0f;
                        }
                    }
                }
                else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long and replace the previous state value.
                state.setValue(new PackedFraction(PsnScreenHelpers.packFloatPair(fractionX, fractionY)));
                return instance;
            }
            default: {
                final UiComposer composer3 = (UiComposer) first;
                final int intValue3 = ((Number)second).intValue();
                if ((intValue3 & 0x3) != 0x2 || !composer3.isSkipping()) {
                    ((Function2)state.getValue()).invoke((Object)composer3, (Object)0);
                }
                else {
                    composer3.skipCurrentGroup();
                }
                return instance;
            }
        }
    }
}
