package unnamed

import se.torlenor.android.ui.components.listingcard.ListingCardData

/**
 * The project a project unit belongs to, as one listing card, with its click and save actions.
 */
data class DiscoverProjectSectionState(
    val projectListing: ListingCardData,
    val onListingCardClick: () -> Unit,
    val onProjectOverviewSaveClick: () -> Unit,
)
