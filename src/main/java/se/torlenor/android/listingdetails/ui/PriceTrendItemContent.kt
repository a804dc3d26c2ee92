/*
 * Shows the price-trend section using either a tablet layout or a phone layout. The layout is
 * chosen from the current context at composition time. The trend data comes from listingDetails
 * and the asking and closing prices come from listing.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import se.torlenor.android.R.string as ResourceIds
import qp.formatPrice
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import aq.ListingDetails

@Composable
internal fun LazyItemScope.PriceTrendItemContent(
    listingDetails: ListingDetails,
    listing: ListingDetails,
    onPriceTrendInfoDialogClick: () -> Unit,
    onPriceTrendPeriodChange: (Int) -> Unit,
) {

    // Both branches get the same arguments, so any change to them must be made in both places.
    if (LocalContext.current.isRunningOnTablet()) {
        PriceTrendTablet(
            priceTrend = listingDetails.priceTrend,
            onInfoButtonClick = onPriceTrendInfoDialogClick,
            onPriceTrendPeriodChange = onPriceTrendPeriodChange,
            askingPrice = listing.askingPrice.formatPrice() ?: stringResource(ResourceIds.missing_price),
            closingPrice = listing.closingPrice.formatPrice() ?: stringResource(ResourceIds.missing_price),
        )
    } else {
        PriceTrend(
            priceTrend = listingDetails.priceTrend,
            onInfoButtonClick = onPriceTrendInfoDialogClick,
            onPriceTrendPeriodChange = onPriceTrendPeriodChange,
            askingPrice = listing.askingPrice.formatPrice() ?: stringResource(ResourceIds.missing_price),
            closingPrice = listing.closingPrice.formatPrice() ?: stringResource(ResourceIds.missing_price),
        )
    }
}
