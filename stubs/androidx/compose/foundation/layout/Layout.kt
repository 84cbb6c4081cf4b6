// Stand-in for Compose foundation-layout's Box, ColumnScope and size/padding/fill modifiers (Kotlin side); hands on to
// the renamed Java stand-in (ButtonLayoutFactory, BoxLayouts, TileScope, FillElement, PaddingElement, SizeElement).
@file:JvmName("LayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import app.core.Modifier
import androidx.compose.ui.unit.Dp
import app.core.BoxLayouts
import app.core.ButtonLayoutFactory
import app.core.ModifierCompanion
import app.core.UiComposer

/** The receiver of column content is the Java stand-in's TileScope. */
typealias ColumnScope = app.core.TileScope

@Composable
fun Box(
    modifier: Modifier = ModifierCompanion.INSTANCE,
    contentAlignment: Any? = null,
    propagateMinConstraints: Boolean = false,
    content: @Composable () -> Unit
) {
    val composer = UiComposer.getCurrent() ?: throw IllegalStateException("not composing")
    ButtonLayoutFactory.layout(composer, modifier, BoxLayouts.policy(contentAlignment, propagateMinConstraints), Runnable { content() })
}

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this.then(FillElement(1, fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this.then(FillElement(0, fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this.then(FillElement(2, fraction))

fun Modifier.padding(all: Dp): Modifier = a.i(this, all)

fun Modifier.padding(horizontal: Dp = 0f, vertical: Dp = 0f): Modifier = a.j(this, horizontal, vertical)

fun Modifier.size(size: Dp): Modifier = c.g(this, size)
