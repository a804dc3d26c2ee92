/*
 * GraphQL fragment data holding a month count as a string and an optional nested selling-price
 * overview.
 */
package unnamed

data class GraphSellingPriceOverviewResult(
  val __typename: String,
  val numberOfMonths: String,
  val result: Result?,
) : com.apollographql.apollo.api.Fragment.Data {
  data class Result(
    val __typename: String,
    val graphSellingPriceOverview: GraphSellingPriceOverview,
  )
}
