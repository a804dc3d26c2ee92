/*
 * Composes SellerInfo from a seller listing's seller info, passing its date, listing count and the
 * seller click callback.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import listings.ListingModel
import listings.SellerListingModel

internal class SellerInfoItem(
    private val listing: ListingModel,
    private val onSellerClick: (sellerSlug: String) -> Unit,
)
{
    /**
     * A listing that is not SellerListingModel throws ClassCastException here, and a null count is
     * shown as 0.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = (listing as SellerListingModel).sellerInfo.let { sellerInfo ->
        SellerInfo(
            date = sellerInfo.date,
            listingCount = sellerInfo.count ?: 0,
            onSellerClick = onSellerClick,
        )
    }
}
