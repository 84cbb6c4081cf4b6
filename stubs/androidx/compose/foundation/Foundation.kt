// Stand-in for Compose foundation's Image and Modifier.background (Kotlin side); hands on to the renamed Java
// stand-in: Image is one empty layout node named by its content description, background keeps colour and shape.
@file:JvmName("FoundationKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import app.core.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import app.core.BoxLayouts
import app.core.ModifierCompanion
import app.core.SemanticsElement
import app.core.UiComposer

@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = ModifierCompanion.INSTANCE) {
    val composer = UiComposer.getCurrent() ?: throw IllegalStateException("not composing")
    val base = if (contentDescription != null) modifier.then(SemanticsElement.description(contentDescription)) else modifier
    BoxLayouts.box(base, composer, 0)
}

fun Modifier.background(color: Long, shape: Any? = null): Modifier = this.then(BackgroundElement(color, shape))
