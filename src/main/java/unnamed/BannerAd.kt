/*
 * Holds a targeting parameter set and an id as one ad value, with equality and hashing over both
 * fields, so two instances built from equal parts compare equal.
 */
package unnamed

class BannerAd(
    val targetingParams: TargetingParams,
    val id: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAd) return false

        if (targetingParams != other.targetingParams) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = targetingParams.hashCode()
        // Combines the two hashes in declaration order, e.g. 7 and 3 give 31 * 7 + 3 = 220.
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerAd(targetingParams=$targetingParams, id=$id)"
    }

}
