/*
 * Holds a normal and a selected OutlineProvider with value equality; copy builds a new pair,
 * taking each null argument from this one.
 */
package unnamed

class ShapePair(val shape: OutlineProvider, val selectedShape: OutlineProvider) {

    // A null argument keeps the current shape.
    fun copy(shape: OutlineProvider?, selectedShape: OutlineProvider?): ShapePair =
        ShapePair(shape.takeOrElse { this.shape }, selectedShape.takeOrElse { this.selectedShape })

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ShapePair) return false
        return shape == other.shape && selectedShape == other.selectedShape
    }

    fun OutlineProvider?.takeOrElse(block: () -> OutlineProvider): OutlineProvider =
        this ?: block()

    /**
     * Uses the same two fields as equals, so equal pairs hash alike; for example, hashes 2 and 3
     * give 2*31+3 = 65.
     */
    override fun hashCode(): Int {
        return shape.hashCode() * 31 + selectedShape.hashCode()
    }
}
