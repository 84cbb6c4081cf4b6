// Stand-in for Compose material3's Text (Kotlin side); hands on to the renamed Java stand-in (TextComposable.Text),
// which emits one node carrying its text for the host.
@file:JvmName("MaterialTextKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import app.core.Modifier
import app.core.ColorDefaults
import app.core.ModifierCompanion
import app.core.TextComposable
import app.core.UiComposer

@Composable
fun Text(
    text: String,
    modifier: Modifier = ModifierCompanion.INSTANCE,
    color: Long = ColorDefaults.UNSPECIFIED,
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null
) {
    val composer = UiComposer.getCurrent() ?: throw IllegalStateException("not composing")
    TextComposable.Text(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 1, true, maxLines, 1, null,
        style, composer, 0, 0, 0)
}
