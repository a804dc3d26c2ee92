/*
 * Reports impressions and clicks on broker tip cards in one search result page to two analytics
 * channels: the page's wrapper from the amplitude tracker and the tracking provider's config. An
 * impression is reported once per tip id, checked against a set kept across calls. A click is
 * reported on every call.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.domain.dtos.BrokerTipListingCard

class BrokerTipTracker(
    private val page: SearchResultPage,
    private val analytics: AnalyticsComponent,
    val trackedBrokerTipImpressions: MutableSet<String> = ConcurrentHashMap.newKeySet(),
) {

    fun trackBrokerTipImpression(item: BrokerTipListingCard, index: Int, totalAdsCount: Int) {
        // add returns false when the id is already present, so a tip seen again sends nothing;
        // with the default set, the check and the insert are one atomic step.
        if (trackedBrokerTipImpressions.add(item.id)) {
            analytics.amplitudeTracker
                .getSearchResultWrapper(page)
                .trackImpression(
                    listingId = item.listingId,
                    brokerAgencyId = item.brokerAgencyId,
                    brokerAgencyName = item.brokerAgencyName,
                    brokerTipAdId = item.id,
                    index = index,
                    totalAdsCount = totalAdsCount,
                )

            analytics.trackingProvider
                .config
                .trackEventOnce("broker_tip")
                .withListingContext(item.listingId)
                .withSupplementalAd("broker_tip", item.id)
                .send()
        }
    }

    fun trackBrokerTipClick(
        item: BrokerTipListingCard,
        index: Int,
        totalAdsCount: Int,
        isFromSavedSearch: Boolean,
    ) {
        // Clicks are not deduplicated: each call sends to both channels.
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackBrokerTipItemClick(
                listingId = item.listingId,
                brokerAgencyId = item.brokerAgencyId,
                brokerAgencyName = item.brokerAgencyName,
                brokerTipAdId = item.id,
                isFromSavedSearch = isFromSavedSearch,
                index = index,
                totalAdsCount = totalAdsCount,
            )

        analytics.trackingProvider
            .config
            .trackEvent("broker_tip_click")
            .withListingContext(item.listingId)
            .withSupplementalAd("broker_tip", item.id)
            .send()
    }
}
