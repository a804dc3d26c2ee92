/*
 * UI state for a row of similar sold listing cards: an immutable list of card data and a click
 * callback that receives the card and its position.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.ui.components.listingcard.ListingCardData

data class SimilarSoldListingsState(
    val items: ImmutableList<ListingCardData>,
    val onItemClick: (ListingCardData, position: Int) -> Unit,
) {
    companion object {
        /**
         * Sample state with three cards built from ListingCardData.Example. The second and third
         * get ids "345" and "678", and a click handler that does nothing is attached.
         */
        val DEFAULT: SimilarSoldListingsState = run {
            val item1 = ListingCardData.Example
            val item2 = ListingCardData.Example.copy(id = "345")
            val item3 = ListingCardData.Example.copy(id = "678")

            SimilarSoldListingsState(
                items = persistentListOf(
                    item1,
                    item2,
                    item3
                ),
                onItemClick = ::ignoreItemClick
            )
        }

        private fun ignoreItemClick(data: ListingCardData, position: Int) {}
    }
}
