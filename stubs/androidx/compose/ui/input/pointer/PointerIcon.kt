// Stand-in for Compose UI's PointerIcon: the mouse pointer's look over a node (the Android one, AndroidPointerIcon,
// is app.core.PointerIconType). The stand-in host shows no pointer.
package androidx.compose.ui.input.pointer

interface PointerIcon
