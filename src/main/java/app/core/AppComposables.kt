// The app's own card and text button for its Kotlin screens; they hand on to the widgets of the Compose stand-in
// (Widgets.card: a column node, Widgets.textButton: a clickable node with its label).
@file:JvmName("AppComposables")
package app.core

import androidx.compose.runtime.Composable

@Composable
fun AppCard(modifier: Modifier = ModifierCompanion.INSTANCE, content: @Composable TileScope.() -> Unit) {
    val composer = UiComposer.getCurrent() ?: throw IllegalStateException("not composing")
    Widgets.card(modifier, ColorProvider.rounded(ShapeTokens.cardRadius), null, null, { TileScope.INSTANCE.content() }, composer, 0, 0)
}

@Composable
fun AppTextButton(text: String, modifier: Modifier = ModifierCompanion.INSTANCE, onClick: () -> Unit) {
    val composer = UiComposer.getCurrent() ?: throw IllegalStateException("not composing")
    Widgets.textButton(text, modifier, ColorDefaults.UNSPECIFIED, { onClick() }, composer, 0, 0)
}
