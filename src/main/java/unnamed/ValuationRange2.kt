package unnamed

/**
 * Upper, point and lower each wrap a ValuationPointDto. pointPosition is a separate Double.
 */
data class ValuationRange2(
    val __typename: String,
    val upper: Upper,
    val point: Point2,
    val lower: Lower,
    val pointPosition: Double
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * Reports the type as GraphMyHomeFollowedHomeValuationRange, so logs show that name rather
     * than the class name.
     */
    override fun toString(): String {
        return "GraphMyHomeFollowedHomeValuationRange(__typename=$__typename, upper=$upper, point=$point, lower=$lower, pointPosition=$pointPosition)"
    }

    data class Upper(
        val __typename: String,
        val rangeSection: ValuationPointDto
    )
    data class Point2(
        val __typename: String,
        val rangeSection: ValuationPointDto
    ) {
        override fun toString(): String {
            return "Point(__typename=$__typename, rangeSection=$rangeSection)"
        }
    }
    data class Lower(
        val __typename: String,
        val rangeSection: ValuationPointDto
    )
}
