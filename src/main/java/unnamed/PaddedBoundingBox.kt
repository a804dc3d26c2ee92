/*
 * Pairs LatLngBounds with an integer padding as a value: equals and hashCode use both fields, and
 * toString prints both.
 */
package unnamed

import com.google.android.gms.maps.model.LatLngBounds

class PaddedBoundingBox(
    val bounds: LatLngBounds,
    val padding: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddedBoundingBox) return false

        if (bounds != other.bounds) return false
        if (padding != other.padding) return false

        return true
    }

    /**
     * Multiplies by 31 so that bounds and padding each shape the hash.
     */
    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddedBoundingBox(bounds=$bounds, padding=$padding)"
    }
}
