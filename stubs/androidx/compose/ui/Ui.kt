// Stand-in for the few androidx.compose.ui names the Kotlin files import (Modifier, Alignment, MotionDurationScale);
// bridges to the renamed Java stand-in (app.core.Modifier, app.core.Alignments).
package androidx.compose.ui

import app.core.ModifierCompanion
import kotlin.coroutines.CoroutineContext

/**
 * Modifier as an expression is the empty modifier that chains start from (Modifier.Companion). As a type, Modifier is
 * the renamed Java app.core.Modifier (a typealias here would clash with this property).
 */
val Modifier: app.core.Modifier
    get() = ModifierCompanion.INSTANCE

/** The Alignment constants the Kotlin files read; the values are the Java stand-in's. */
object Alignment {
    val TopStart: Any get() = app.core.Alignments.TOP_START
    val TopCenter: Any get() = app.core.Alignments.topCenter
    val Center: Any get() = app.core.Alignments.center
    val BottomCenter: Any get() = app.core.Alignments.bottomCenter
}

/** The coroutine-context element that scales animation durations (0: animations jump to their end). */
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
