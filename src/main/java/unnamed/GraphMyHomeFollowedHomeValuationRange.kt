/*
 * Holds a valuation range fragment result with upper, point and lower sections, each wrapping a
 * ValuationPointDto, plus a pointPosition number. The outer class and Point override toString with
 * the same text a data class gives by default; Upper and Lower keep the generated toString.
 */
package unnamed

data class GraphMyHomeFollowedHomeValuationRange(
    val __typename: String,
    val upper: Upper,
    val point: Point,
    val lower: Lower,
    val pointPosition: Double
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * Reports the type as GraphMyHomeFollowedHomeValuationRange, the GraphQL fragment's name.
     */
    override fun toString(): String {
        return "GraphMyHomeFollowedHomeValuationRange(__typename=$__typename, upper=$upper, point=$point, lower=$lower, pointPosition=$pointPosition)"
    }

    data class Upper(
        val __typename: String,
        val rangeSection: ValuationPointDto
    )
    data class Point(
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
