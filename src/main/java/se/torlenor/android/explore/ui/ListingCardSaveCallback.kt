package se.torlenor.android.explore.ui

import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.ui.components.listingcard.ListingCardData

/**
 * Forwards a listing card's save toggle to [onSave] with the explore hub page.
 * Cards without a listing id are ignored.
 */
internal class ListingCardSaveCallback(
    private val onSave: (listingId: String, bookmarked: Boolean, page: Page) -> Unit,
) : (ListingCardData) -> Unit {
    override fun invoke(data: ListingCardData) {
        // A card with a null listingId returns here, so onSave never receives it.
        val listingId = data.listingId ?: return
        // isSaved is forwarded as-is, and the page is always EXPLORE_HUB.
        onSave(listingId, data.isSaved, SimplePage(AnalyticsScreen.EXPLORE_HUB))
    }
}
