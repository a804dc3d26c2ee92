/*
 * Apollo fragment data for a followed home: its id, recommended brokers, similar listing and sale
 * cards, and a nested list-item fragment. Each nested class pairs a __typename with the fragment
 * data it wraps, and the cards also carry an id.
 */
package unnamed

data class GraphMyHomeFollowedHome(
  val __typename: String,
  val recommendedBrokers: RecommendedBrokers,
  val similarListingCards: List<SimilarListingCard>,
  val similarSaleCards: List<SimilarSaleCard>,
  val id: String,
  val graphMyHomeFollowedHomeListItem: MyHomeFollowedHomeListItem,
) : com.apollographql.apollo.api.Fragment.Data {
  data class RecommendedBrokers(
    val __typename: String,
    val graphRecommendedBrokers: GraphRecommendedBrokers,
  )

  data class SimilarListingCard(
    val __typename: String,
    val id: String,
    val graphListingCard: GraphListingCard,
  )

  data class SimilarSaleCard(
    val __typename: String,
    val id: String,
    val graphSaleCard: GraphSaleCard,
  )
}
