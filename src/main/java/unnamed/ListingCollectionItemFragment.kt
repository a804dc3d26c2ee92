/*
 * Fragment data for one listing collection entry: addedAt, an optional addedBy, an id, and a card
 * whose onListingCard, onSaleCard and graphCard are each nullable.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ListingCollectionItemFragment(
    val __typename: String,
    val addedAt: Double,
    val addedBy: AddedBy?,
    val card: Card,
    val id: String
) : Fragment.Data {
    data class AddedBy(
        val __typename: String,
        val collaboratorFragment: CollaboratorFragment
    )

    data class Card(
        val __typename: String,
        val onListingCard: OnListingCard?,
        val onSaleCard: OnSaleCard?,
        val graphCard: GraphCard?
    )

    data class OnSaleCard(
        val id: String
    )

    data class OnListingCard(
        val id: String
    )
}
