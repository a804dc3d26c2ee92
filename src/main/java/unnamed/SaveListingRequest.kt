package unnamed

import kotlinx.serialization.Serializable
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Card

/**
 * Route of the save-to-collection sheet. Page and Card need the nav types that the destination registers.
 */
@Serializable
data class SaveListingRequest(
    val listingId: String,
    val isModifyingSavedListing: Boolean,
    val analyticsContext: SaveListingAnalyticsContext,
    val analyticsPage: Page,
    val card: Card? = null,
)
