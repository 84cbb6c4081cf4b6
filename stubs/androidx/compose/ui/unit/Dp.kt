// Stand-in for Compose UI's Dp: the renamed Java stand-in keeps dp values as plain floats, so Dp is a Float here.
package androidx.compose.ui.unit

typealias Dp = Float

val Int.dp: Dp
    get() = this.toFloat()

val Float.dp: Dp
    get() = this

val Double.dp: Dp
    get() = this.toFloat()
