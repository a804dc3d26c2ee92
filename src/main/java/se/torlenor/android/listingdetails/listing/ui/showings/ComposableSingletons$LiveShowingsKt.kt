/*
 * Holds two composable lambdas that render LiveShowings, one for a LIVE stream and one for an
 * UPCOMING stream. Both ignore the two arguments passed to the click callback.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.model.LiveStream
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum

internal object `ComposableSingletons$LiveShowingsKt` {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val liveStream = LiveStream(
            "", Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE,
            ShowingLiveStreamStateEnum.LIVE
        )
        LiveShowings(liveStream = liveStream, onLiveShowingClick = { _, _ -> })
    }

    /**
     * Unlike lambda-1, the third LiveStream argument here is null, so LiveShowings gets a stream
     * with that value absent.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        val liveStream = LiveStream(
            "", Double.MIN_VALUE, null, Double.MIN_VALUE, Double.MIN_VALUE,
            ShowingLiveStreamStateEnum.UPCOMING
        )
        LiveShowings(liveStream = liveStream, onLiveShowingClick = { _, _ -> })
    }

}
