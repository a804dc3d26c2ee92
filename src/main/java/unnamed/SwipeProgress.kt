/*
 * Records a swipe between two states, from and to, with the fraction of progress between them. Two
 * values are equal when all three fields match.
 */
package unnamed

@Deprecated(
    message = "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please see developer.android.com for an overview of the changes and a migration guide."
)
class SwipeProgress<T>(val from: T, val to: T, val fraction: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeProgress<*>) return false
        if (from != other.from) return false
        if (to != other.to) return false
        if (fraction != other.fraction) return false
        return true
    }

    override fun hashCode(): Int {
        // from and to may be null when T is nullable, and a null one adds 0 to the hash.
        var result = from?.hashCode() ?: 0
        result = 31 * result + (to?.hashCode() ?: 0)
        result = 31 * result + fraction.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwipeProgress(from=$from, to=$to, fraction=$fraction)"
    }
}
