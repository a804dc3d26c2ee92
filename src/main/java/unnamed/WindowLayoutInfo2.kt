/*
 * Holds a window's display features; equality, hash and text form all come from that one list.
 */
package unnamed

/** Holds information about a window layout
 * @property displayFeatures a list of [BoundsProvider]
 */
internal class WindowLayoutInfo2(public val displayFeatures: List<BoundsProvider>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null or any object of another class, before the cast below.
        if (other == null || WindowLayoutInfo2::class != other::class) return false

        other as WindowLayoutInfo2

        // List equality compares elements in order, so the same features in a different order are
        // not equal.
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    override fun toString(): String {
        // For example, features a and b print as WindowLayoutInfo{ DisplayFeatures[a, b] }, using
        // each element's toString.
        return displayFeatures.joinToString(
            prefix = "WindowLayoutInfo{ DisplayFeatures[", postfix = "] }", separator = ", "
        )
    }
}
