/*
 * Composes TopListingPromotion with a click action built from the callback and listing, so a click
 * reports the listing's property id.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.ListingModel

internal class TopListingPromotionItem(
    private val onPromotionClick: (propertyId: String) -> Unit,
    private val listing: ListingModel,
)
{
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = TopListingPromotion(
        onClick = TopListingPromotionClickAction(onPromotionClick, listing)
    )
}
