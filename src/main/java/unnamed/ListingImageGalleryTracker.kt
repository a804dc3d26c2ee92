/*
 * Sends image gallery analytics events for a listing page or a sold listing page. The swipe event
 * goes out at most once per flag instance. The promo impression goes out only for listing pages.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

public class ListingImageGalleryTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val page: ListingOrSoldPage,
    public val trackedFirstInteraction: AtomicBoolean = AtomicBoolean(false),
) {

    /** Tracks the swipe only for the first interaction. */
    public fun trackImageGallerySwiped() {
        // getAndSet flips the flag atomically, so only the first caller sees false. For example,
        // two swipes send one event. Passing in a flag that is already true suppresses the event
        // entirely.
        if (!trackedFirstInteraction.getAndSet(true)) {
            when (page) {
                is ListingOrSoldPage.ListingPage ->
                    analyticsProvider.amplitudeTracker.getListingWrapper(page).trackListingImageGallerySwiped()
                is ListingOrSoldPage.SoldListingPage ->
                    analyticsProvider.amplitudeTracker.getSoldListingWrapper(page).trackSaleListingImageGallerySwiped()
            }
        }
    }

    public fun trackHqPromoImpression() {
        // Sold listing pages send nothing from this method.
        if (page is ListingOrSoldPage.ListingPage) {
            analyticsProvider.amplitudeTracker.getListingWrapper(page).trackListingImageGalleryHQPromoImpression()
        }
    }

    public companion object
}
