/*
 * Sends Snowplow events for result-page interactions and impressions. Each method builds its event
 * by chaining calls on snowplowTracker.newEvent() and ending with send(). Broker-tip impressions
 * are filtered by ad id and result-page impressions by listing id. Both filters use in-memory sets
 * that nothing in this class clears, so each id is sent once for the life of the singleton. Every
 * other method sends on each call.
 */
package se.torlenor.android.resultlist.tracking

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import se.torlenor.android.common.analytics.snowplow.SnowplowTracker
import se.torlenor.android.domain.dtos.Listing4

@Singleton
class SnowplowResultListTracker @Inject constructor(
    private val snowplowTracker: SnowplowTracker,
) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Screen

    @Retention(AnnotationRetention.SOURCE)
    annotation class Label

    /**
     * Holds the listing ids already sent as result_page impressions; filled by
     * trackResultPageImpression.
     */
    private val trackedListingIds = mutableSetOf<String>()
    /**
     * Holds the ad ids already sent as broker_tip impressions. The key is the ad id alone, so the
     * same ad shown on another listing is not sent again.
     */
    private val trackedBrokerTipAdIds = mutableSetOf<String>()

    fun trackSoldByUsClick(brokerAgencyId: String, areaId: String) {
        snowplowTracker.newEvent()
            .interaction("sold_by_us_cta_click")
            .brokerAgency(brokerAgencyId)
            .context("search", areaId)
            .send()
    }

    fun trackBrokerTipClick(listingId: String, adId: String) {
        snowplowTracker.newEvent()
            .interaction("broker_tip_click")
            .listing(listingId)
            .ad("broker_tip", adId)
            .send()
    }

    fun trackBrokerTipImpression(adId: String, listingId: String) {
        if (!trackedBrokerTipAdIds.contains(adId)) {
            snowplowTracker.newEvent()
                .impression("broker_tip")
                .listing(listingId)
                .ad("broker_tip", adId)
                .send()
            // The id is recorded only after send returns, so a failing send leaves it unrecorded
            // and it will be retried.
            trackedBrokerTipAdIds.add(adId)
        }
    }

    fun trackCardCarouselSwipe(listingId: String) {
        snowplowTracker.newEvent()
            .interaction("card_carousel_swipe")
            .listing(listingId)
            .send()
    }

    fun trackResultPageView(listingId: String) {
        snowplowTracker.newEvent()
            .interaction("result_page")
            .listing(listingId)
            .send()
    }

    fun trackResultPageImpression(listingId: String) {
        if (!trackedListingIds.contains(listingId)) {
            // The id is recorded before sending, so a failing send still marks it as tracked and
            // it will not be retried.
            trackedListingIds.add(listingId)
            snowplowTracker.newEvent()
                .impression("result_page")
                .listing(listingId)
                .send()
        }
    }

    /**
     * Unlike the broker-tip and result-page impressions, this impression is not filtered and
     * repeats on every call.
     */
    fun trackSoldByUsImpression(brokerAgencyId: String, areaId: String) {
        snowplowTracker.newEvent()
            .impression("sold_by_us_in_search_result")
            .brokerAgency(brokerAgencyId)
            .context("search", areaId)
            .send()
    }

    /**
     * The ad id comes from the listing itself, while trackTopListingImpression takes both ids as
     * arguments.
     */
    fun trackTopListingClick(listing: Listing4) {
        val listingId = listing.id
        val adId = listing.adId
        snowplowTracker.newEvent()
            .interaction("toplisting_click")
            .listing(listingId)
            .ad("toplisting", adId)
            .send()
    }

    fun trackTopListingImpression(listingId: String, adId: String) {
        snowplowTracker.newEvent()
            .impression("toplisting_impression")
            .listing(listingId)
            .ad("toplisting", adId)
            .send()
    }
}
