/*
 * Holds a composable lambda that previews PriceTrend with its default state.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ui.PriceTrend

internal object PriceTrendComposables {
    val priceTrendPreview: @Composable () -> Unit = {
        PriceTrend(PriceTrendState.Default)
    }
}
