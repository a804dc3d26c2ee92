/*
 * Fragment data with a total count and cards, each pairing an id with a nested card fragment.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphListingResultsForCard(
    val __typename: String,
    val total: Int,
    val cards: List<Card>
) : Fragment.Data {
    data class Card(
        val __typename: String,
        val id: String,
        val graphListingCard: GraphListingCard
    )
}
