/*
 * Apollo fragment data that holds a monthly change and a yearly change. Each change keeps its own
 * __typename and wraps the same price-change section fragment type, so both periods have the same
 * shape.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphMyHomeFollowedHomeValuationPriceChange(
  val __typename: String,
  val monthlyChange: MonthlyChange,
  val yearlyChange: YearlyChange,
) : Fragment.Data {
  data class MonthlyChange(
    val __typename: String,
    val graphMyHomeFollowedHomeValuationPriceChangeSection: GraphMyHomeFollowedHomeValuationPriceChangeSection,
  )

  data class YearlyChange(
    val __typename: String,
    val graphMyHomeFollowedHomeValuationPriceChangeSection: GraphMyHomeFollowedHomeValuationPriceChangeSection,
  )
}
