/*
 * Holds a single stored composable lambda that renders FSPScreen with no arguments.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ui.followsellingprice.FSPScreen

object ComposableSingletonsFollowSellingPriceScreen {
    val previewScreen: @Composable () -> Unit = {
        FSPScreen()
    }
}
