// Stand-in for Compose foundation's SelectionContainer: the stand-in has no text selection, so it only composes
// its content (the texts inside stay listed by the host).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.Composable
import app.core.Modifier
import app.core.ModifierCompanion

@Composable
fun SelectionContainer(modifier: Modifier = ModifierCompanion.INSTANCE, content: @Composable () -> Unit) {
    content()
}
