/*
 * Holds Apollo fragment data: a total and a list of cards, each with an id and GraphSaleCard data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphListingResultsForSaleCard(
    val __typename: String,
    val total: Int,
    val cards: List<Card>,
) : Fragment.Data {

    data class Card(
        val __typename: String,
        val id: String,
        val graphSaleCard: GraphSaleCard,
    )
}
