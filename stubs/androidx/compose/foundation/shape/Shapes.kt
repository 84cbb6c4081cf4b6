// Stand-in for Compose foundation's RoundedCornerShape(Dp) (Kotlin side): the renamed Java stand-in's shape.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): app.core.RoundedCornerShape = app.core.RoundedCornerShape(size, false)

fun RoundedCornerShape(percent: Int): app.core.RoundedCornerShape = app.core.RoundedCornerShape(percent.toFloat(), true)
