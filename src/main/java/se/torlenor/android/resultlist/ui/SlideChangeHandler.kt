/*
 * Handles carousel slide changes for a listing. Every change goes to GA4 with the listing's
 * package, while the Snowplow swipe event is sent at most once per shared seen flag.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.MutableState
import listitems.ListItem
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class SlideChangeHandler(
    private val ga4Tracker: Ga4ResultListTracker,
    private val listing: ListItem,
    private val page: Page,
    private val seenState: MutableState<Boolean>,
    private val snowplowTracker: SnowplowResultListTracker,
) : (Int) -> Unit {

    /**
     * The slide number is put into a label, so slide 2 gives "slide_position_2". The tier is the
     * package name in lowercase and productId is its level as text.
     */
    override fun invoke(slide: Int) {
        (listing as Listing).let { listing ->
            ga4Tracker.trackListingPackage(
                listingId = listing.id,
                slide = "slide_position_$slide",
                tier = listing.listingPackage().name.lowercase(),
                productId = listing.listingPackage().level.toString(),
                page = page,
            )

            // The swipe is only reported to Snowplow the first time
            if (!seenState.value) {
                // Because the flag is shared, any other handler holding the same state also stops
                // reporting the swipe.
                seenState.value = true
                snowplowTracker.trackCardCarouselSwipe(listing.id)
            }
        }
    }
}
