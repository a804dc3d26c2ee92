/*
 * Holds one composable lambda that renders EndedStreamShowing for a LiveStream in the ENDED state,
 * with a click handler that does nothing.
 */
package se.torlenor.android.listingdetails.listing.ui.showings

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.model.LiveStream
import se.torlenor.android.apollo.type.ShowingLiveStreamStateEnum

internal object `ComposableSingletons$EndedShowingsKt` {
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number.
     */
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        val liveStream = LiveStream(
            "", Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE, Double.MIN_VALUE,
            ShowingLiveStreamStateEnum.ENDED
        )
        EndedStreamShowing(liveStream = liveStream, onEndedLiveSteamClick = { })
    }

}
