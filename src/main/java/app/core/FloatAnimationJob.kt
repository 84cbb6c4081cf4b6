/*
 * Animates the holder's animatable toward a fixed float, choosing the spec by its reversed flag;
 * does nothing without an animatable.
 */
package app.core

import androidx.compose.material3.a

internal class FloatAnimationJob(
    private val target: AnimatedStateHolder,
    private val value: Float,
) {
    suspend fun run() {
        val animatable = target.animatable ?: return
        val spec = if (target.isReversed) a.f else a.g
        AnimatedValue.animateTo(animatable, value, spec)
    }
}
