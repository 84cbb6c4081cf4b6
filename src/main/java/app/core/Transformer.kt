/*
 * Packs several unrelated one-argument conversions into one function object, with kind choosing
 * the conversion and transform supplying an optional inner step. Kinds 0 to 3 route a size's
 * height through transform. Kind 4 takes a fresh id under a shared lock and builds a snapshot
 * object. Any other kind resolves a size transform from the navigation target's destination chain
 * and falls back to transform.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.hierarchy
import androidx.navigation.compose.ComposeNavigator
import app.core.ReadOnlySnapshot as AT
import app.core.BitmaskEmitter as p40
import app.core.SnapshotKt as r40

/**
 * Single-argument lambda shared by several call sites, selected by [kind]: size and offset
 * mappings for enter/exit animations, creation of a nested read-only snapshot, and the size
 * transform lookup for a navigation destination.
 */
class Transformer(
    private val kind: Int,
    private val transform: ((Any?) -> Any?)?,
) : (Any?) -> Any? {

    /**
     * Kinds 0 to 3 dereference transform with !!, so a null transform throws there. Kind 4 passes
     * it on as given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Width is kept and height replaced. For example IntSize(100, 40) with h -> h / 2
            // gives IntSize(100, 20). Kinds 0 and 1 compute the same thing.
            0 -> {
                val size = value as IntSize
                IntSize(size.width, (transform!!(size.height) as Number).toInt())
            }
            1 -> {
                val size = value as IntSize
                IntSize(size.width, (transform!!(size.height) as Number).toInt())
            }
            2 -> {
                val size = value as IntSize
                // x is always 0 and y is the transformed height, so IntSize(100, 40) with h -> -h
                // gives IntOffset(0, -40). Kinds 2 and 3 are the same.
                IntOffset(0, (transform!!(size.height) as Number).toInt())
            }
            3 -> {
                val size = value as IntSize
                IntOffset(0, (transform!!(size.height) as Number).toInt())
            }
            4 -> {
                val invalid = value as p40
                // Reading and incrementing under the lock gives concurrent callers distinct ids;
                // the post-increment hands out the value from before the increment.
                val id = synchronized(r40.lock) { r40.nextSnapshotId++ }
                AT(id, invalid, transform)
            }
            else -> {
                val scope = value as AnimatedContentTransitionScope<NavBackStackEntry>
                val targetDestination = scope.targetState.destination as ComposeNavigator.Destination
                // Walks from the target destination up through its parents. The first destination
                // whose sizeTransform yields non-null wins; otherwise transform decides, and a
                // null transform yields null.
                targetDestination.hierarchy.firstNotNullOfOrNull { destination ->
                    if (destination is ComposeNavigator.Destination) {
                        destination.sizeTransform?.invoke(scope)
                    } else {
                        null
                    }
                } ?: transform?.invoke(scope) as SizeTransform?
            }
        }
    }
}
