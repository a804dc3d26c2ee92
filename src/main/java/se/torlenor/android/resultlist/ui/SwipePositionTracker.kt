/*
 * Handles carousel swipes on a listing card. Every swipe sends a GA4 listing-package event with
 * the slide position. The shared isSnowplowTracked state lets only the first swipe reach Snowplow,
 * across every holder of that state.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.MutableState
import java.util.Locale
import kotlin.jvm.internal.Ref
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class SwipePositionTracker(
    private val tracker: Ga4ResultListTracker,
    private val item: ListItem,
    private val page: Page,
    private val isSnowplowTracked: MutableState<Boolean>,
    private val snowplowTracker: Ref.ObjectRef<SnowplowResultListTracker>
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Throws ClassCastException if the item is not a Listing.
        val listing = item as Listing
        val listingId = listing.id
        // For example, position 2 gives slide_position_2.
        val slidePosition = "slide_position_$position"
        // Locale.ROOT keeps the lowercased tag the same whatever the device locale is, e.g. a
        // Turkish locale.
        val playTag = listing.listingPackage.name.lowercase(Locale.ROOT)
        val level = listing.listingPackage.level.toString()
        tracker.trackListingPackage(listingId, slidePosition, playTag, level, page)

        // The flag is set before Snowplow is called, so later swipes skip this block even if the
        // call throws.
        if (!isSnowplowTracked.value) {
            isSnowplowTracked.value = true
            snowplowTracker.element.trackCardCarouselSwipe(listing.id)
        }
    }
}
