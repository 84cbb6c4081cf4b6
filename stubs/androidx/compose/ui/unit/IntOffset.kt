// Stand-in for Compose UI's IntOffset as Kotlin code uses it: two ints packed in a Long (x high, y low), the packing
// of the renamed Java side's PackedOffset.packInts.
package androidx.compose.ui.unit

import app.core.PackedOffset

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int
        get() = PackedOffset.intX(packedValue)

    val y: Int
        get() = PackedOffset.intY(packedValue)

    override fun toString(): String = "($x, $y)"
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset(PackedOffset.packInts(x, y))
