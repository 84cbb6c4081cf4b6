/*
 * Wraps an integer icon type as a pointer icon whose equality, hash and text all come from that
 * type.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerIcon

class PointerIconType(val type: Int) : PointerIcon {

    public override fun toString(): String {
        return ((("AndroidPointerIcon(type=" + type.toString()) + ")"))
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other)
        return true
        // Only the exact same class matches, so subclasses compare unequal.
        if (PointerIconType::class.java != (other?.let { it::class.java }))
        return false
        val n = other as  PointerIconType
        return (this.type == n.type)
    }

    public override fun hashCode(): Int {
        return type
    }
}
