/*
 * Apollo fragment data for a card, holding the concrete __typename plus nullable listing and sale
 * branches, each with its id and nested card fragment.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphCard(
    val __typename: String,
    val onListingCard: OnListingCard?,
    val onSaleCard: OnSaleCard?
) : Fragment.Data {
    data class OnListingCard(
        val __typename: String,
        val id: String,
        val graphListingCard: GraphListingCard
    )

    data class OnSaleCard(
        val __typename: String,
        val id: String,
        val graphSaleCard: GraphSaleCard
    )
}
