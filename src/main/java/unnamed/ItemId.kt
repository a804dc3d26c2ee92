package unnamed

/**
 * An item identifier.
 *
 * Two instances of ItemId with the same id are equal.
 */
class ItemId(val id: Int) {
    override fun equals(other: Any?): Boolean {
        if (other !is ItemId) {
            return false
        }

        return this.id == other.id
    }

    /**
     * The hash is the id itself, matching equals, which compares only id.
     */
    override fun hashCode() = this.id
}
