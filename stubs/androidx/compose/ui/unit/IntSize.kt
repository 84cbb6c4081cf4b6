// Stand-in for Compose UI's IntSize as Kotlin code uses it: two ints packed in a Long (width high, height low), the
// packing of the renamed Java side's PackedOffset.packInts.
package androidx.compose.ui.unit

import app.core.PackedOffset

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int
        get() = PackedOffset.intX(packedValue)

    val height: Int
        get() = PackedOffset.intY(packedValue)

    override fun toString(): String = "$width x $height"
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(PackedOffset.packInts(width, height))
