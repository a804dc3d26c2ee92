/*
 * Holds the cards for a row of teaser listings with their click and shown callbacks, plus a
 * two-card sample state.
 */
package se.torlenor.android.listingdetails.listing.ui

data class TeaserListingsState(
    val items: List<TeaserListingCardState>,
    val onItemClick: (TeaserListingCardState) -> Unit,
    val onItemShown: (TeaserListingCardState) -> Unit = {},
) {
    companion object {
        /**
         * The second card copies the preview card with a new id and title, so the two items stay
         * distinct, and both callbacks do nothing.
         */
        val default =
            TeaserListingsState(
                items =
                    listOf(
                        TeaserListingCardState.previewState,
                        TeaserListingCardState.previewState.copy(
                            id = "456",
                            title = "Vasastan",
                        ),
                    ),
                onItemClick = {},
            )
    }
}
