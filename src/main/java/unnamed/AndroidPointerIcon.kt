/*
 * Pointer icon identified only by an integer type. Equality, hashing and text all come from that
 * type, so two instances with the same type are interchangeable.
 */
package unnamed
import androidx.compose.ui.input.pointer.PointerIcon as PointerIcon2

class AndroidPointerIcon internal constructor(val type: Int) : PointerIcon2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AndroidPointerIcon::class.java) return false
        other as AndroidPointerIcon
        return type == other.type
    }

    /**
     * Returning the type itself keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
