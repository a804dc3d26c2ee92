/*
 * Composes a LiveShowingBanner for the first live showing in the list and forwards the banner
 * click callback.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import models.LiveShowingModel

internal class LiveShowingBannerItem(
    private val liveShowings: List<LiveShowingModel>,
    private val onBannerClick: (id: String) -> Unit,
)
{
    /**
     * Only element 0 is read, so an empty list throws IndexOutOfBoundsException here.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = LiveShowingBanner(
        liveShowing = liveShowings[0],
        onBannerClick = onBannerClick,
    )
}
