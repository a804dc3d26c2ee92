/*
 * Holds the similar-listings items and their click handlers. PREVIEW provides three sample cards
 * with no-op handlers.
 */
package unnamed

import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.ui.components.listingcard.ListingCardData

data class SimilarListingsState(
    val items: kotlinx.collections.immutable.ImmutableList<ListingCardData>,
    val onItemClick: (ListingCardData, Int) -> Unit,
    val onSaveClick: (ListingCardData) -> Unit,
) {
    companion object {
        /**
         * The copies differ only in id, so the three preview cards stay distinguishable in a list.
         */
        val PREVIEW = SimilarListingsState(
            persistentListOf(
                ListingCardData.Example,
                ListingCardData.Example.copy(id = "345"),
                ListingCardData.Example.copy(id = "678"),
            ),
            onItemClick = ::noopItemClick,
            onSaveClick = ::noopSave
        )

        /**
         * Signatures match onItemClick and onSaveClick so they can be passed as function
         * references.
         */
        private fun noopItemClick(
            listingCardData: ListingCardData,
            @Suppress("UNUSED_PARAMETER") scrollPosition: Int,
        ) {
        }

        private fun noopSave(@Suppress("UNUSED_PARAMETER") listingCardData: ListingCardData) {
        }
    }
}
