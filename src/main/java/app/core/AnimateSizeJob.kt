/*
 * Animates holder's animator, if set, toward size; expanding selects a.f over a.g.
 */
package app.core

import androidx.compose.material3.a

private suspend fun AnimateSizeJob(holder: AnimatedStateHolder, size: Float) {
    holder.animator?.let { it.animateTo(size, if (holder.expanding) a.f else a.g) }
}
