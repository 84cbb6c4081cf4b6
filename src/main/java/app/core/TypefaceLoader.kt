/*
 * Resolves a typeface through the owner's resolver. A FixedTypeface's value is returned directly;
 * any other result is returned through a new tracker.
 */
package app.core

import android.graphics.Typeface
import kotlin.Any as FontFamilyDesc
import app.core.FontWeights as WeightDesc
import kotlin.Int as StyleValue
import kotlin.Int as SynthesisValue

private fun TypefaceLoader(
    owner: ParagraphTypefaces,
    family: FontFamilyDesc,
    weight: WeightDesc,
    style: StyleValue,
    synthesis: SynthesisValue,
): Typeface {
    val loaded = (owner.resolver as DefaultTypefaceResolver).resolve(family, weight, style, synthesis)
    return if (loaded !is FixedTypeface) {
        // Results that may still change are kept in a linked list on the owner.
        val tracker = TypefaceTracker(loaded, owner.trackedTypefaces)
        // The new tracker becomes the list head, linked to the previous head.
        owner.trackedTypefaces = tracker
        tracker.typeface as Typeface
    } else {
        loaded.value as Typeface
    }
}
