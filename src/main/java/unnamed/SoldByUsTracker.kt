package unnamed

import java.util.concurrent.ConcurrentHashMap
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage

/**
 * Reports what the user does with the sold-by-us section of one search result page. The
 * impression, the first swipe of the sales carousel and reaching its end are sent once per agency;
 * the sets of agencies already reported are kept (and saved by rememberSoldByUsTracker) so that a
 * recreated screen does not send them again. Clicks are sent every time.
 */
class SoldByUsTracker(
    private val analytics: AnalyticsComponent,
    private val page: SearchResultPage,
    trackedImpressions: Set<String> = emptySet(),
    trackedSwipes: Set<String> = emptySet(),
    trackedSwipesToEnd: Set<String> = emptySet(),
) {
    val trackedImpressions: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(trackedImpressions) }
    val trackedSwipes: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(trackedSwipes) }
    val trackedSwipesToEnd: MutableSet<String> = ConcurrentHashMap.newKeySet<String>().apply { addAll(trackedSwipesToEnd) }

    private val wrapper get() = analytics.amplitudeTracker.getSearchResultSoldByUsWrapper(page)

    /** The key of the section shown on this page: its agency. */
    private val sectionKey: String get() = page.soldByUsData?.brokerAgencyId.orEmpty()

    /** The section's listings came into view. */
    fun trackLoadMore() {
        if (trackedImpressions.add(sectionKey)) wrapper.trackSoldByUsImpression()
    }

    /** The sales carousel was swiped. */
    fun trackRefresh() {
        if (trackedSwipes.add(sectionKey)) wrapper.trackSoldByUsCarouselSwiped()
    }

    /** The sales carousel was scrolled to its end, where the agency is shown. */
    fun trackClear() {
        if (trackedSwipesToEnd.add(sectionKey)) {
            analytics.trackingProvider
                .config
                .trackEventOnce("sold_by_us_swipe_to_end")
                .withBrokerAgencyContext(page.soldByUsData?.brokerAgencyId)
                .send()
        }
    }

    /** The agency (its logo or read-more link) was clicked. */
    fun trackSectionClick() {
        wrapper.trackSoldByUsClicked()
    }

    /** A sold listing of the section was clicked. */
    fun trackFilterChange(listing: SoldByUsListing) {
        wrapper.trackSoldByUsListingImageCarouselClicked(listing.listingId)
    }
}
