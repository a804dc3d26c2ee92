/*
 * Pairs a list of merged LegacyService entries with a list of updated ones as a value whose
 * equality and hash cover both lists.
 */
package unnamed

class MergedAndUpdatedServices(
    val mergedServices: List<LegacyService>,
    val updatedServices: List<LegacyService>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MergedAndUpdatedServices) return false

        // List equality is order-sensitive and element-wise, so the same services in another order
        // make two instances unequal.
        if (mergedServices != other.mergedServices) return false
        if (updatedServices != other.updatedServices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mergedServices.hashCode()
        result = 31 * result + updatedServices.hashCode()
        return result
    }

    override fun toString(): String {
        return "MergedAndUpdatedServicesPair(mergedServices=$mergedServices, updatedServices=$updatedServices)"
    }

}
