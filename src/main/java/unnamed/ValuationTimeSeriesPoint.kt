/*
 * Holds one valuation time-series point as Apollo fragment data: a type name, an optional
 * formatted price range, an optional nested range and the soldAt number. Both this class and its
 * nested ValuationRange2 define equals and hashCode by hand over all of their fields. Each pair of
 * equals and hashCode must cover the same fields, or equal objects could hash differently.
 */
package unnamed

class ValuationTimeSeriesPoint(
    val __typename: String,
    val formattedPriceRange: String?,
    val range: ValuationRange2?,
    val soldAt: Double,
) : com.apollographql.apollo.api.Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuationTimeSeriesPoint) return false

        val otherPoint = other
        if (__typename != otherPoint.__typename) return false
        if (formattedPriceRange != otherPoint.formattedPriceRange) return false
        if (range != otherPoint.range) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike a plain ==
        // on Doubles. This keeps equality consistent with soldAt.hashCode() below.
        if (soldAt.compareTo(otherPoint.soldAt) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Each step multiplies the running result by 31 and adds the next field's hash, using 0
        // for a null field. For example, with h as the type name's hash, null formattedPriceRange
        // and null range give (h*31+0)*31+0 before soldAt is added.
        result = 31 * result + (formattedPriceRange?.hashCode() ?: 0)
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + soldAt.hashCode()
        return result
    }

    override fun toString(): String =
        "GraphMyHomeFollowedHomeValuationTimeSeriesPoint(" +
            "__typename=$__typename, formattedPriceRange=$formattedPriceRange, range=$range, soldAt=$soldAt)"

    class ValuationRange2(
        val __typename: String,
        val graphMyHomeFollowedHomeValuationRange: unnamed.GraphMyHomeFollowedHomeValuationRange,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValuationRange2) return false
            if (__typename != other.__typename) return false
            if (graphMyHomeFollowedHomeValuationRange != other.graphMyHomeFollowedHomeValuationRange) return false

            return true
        }

        /**
         * This uses the same 31-multiplier scheme, and neither field is nullable, so no null
         * branch is needed.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphMyHomeFollowedHomeValuationRange.hashCode()
            return result
        }

        override fun toString(): String =
            "Range(__typename=$__typename, graphMyHomeFollowedHomeValuationRange=$graphMyHomeFollowedHomeValuationRange)"
    }
}
