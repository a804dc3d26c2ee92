/*
 * Singleton error variant of the listing response: every instance compares equal, hashes to one
 * fixed constant and prints as MappingError.
 */
package unnamed

object MappingError2 : GraphOffMarketListingResponse2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MappingError2) return false
        return true
    }

    override fun hashCode(): Int {
        return -681825395
    }

    override fun toString(): String = "MappingError"
}
