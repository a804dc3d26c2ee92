/*
 * Sends the four sold-by-us carousel events of a search result page through the Ampli client:
 * swipe, click, impression and image click. Every method follows the same path: it reads
 * page.soldByUsData and stops silently if that is null. It then forwards the broker agency,
 * advertisement, area and sales ids with a fixed LISTING_SEARCH content group and a screen name
 * matched by string. The methods share no mutable state, so they can be called in any order and
 * any number of times.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.SoldByUsCarouselSwiped
import se.torlenor.android.common.analytics.amplitude.ampli.SoldByUsClicked
import se.torlenor.android.common.analytics.amplitude.ampli.SoldByUsImpression
import se.torlenor.android.common.analytics.amplitude.ampli.SoldByUsListingImageCarouselClicked
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage

class AmpliSearchResultSoldByUsWrapper(
    private val ampli: Ampli,
    private val page: SearchResultPage
) {

    fun trackSoldByUsCarouselSwiped() {
        // Null data means no event at all; no fallback values are sent in its place.
        val soldByUsData = page.soldByUsData ?: return

        val name = soldByUsData.brokerAgencyName
        val id = soldByUsData.brokerAgencyId
        val contentGroup = SoldByUsCarouselSwiped.ContentGroup.LISTING_SEARCH
        // The event takes the ids as an array; toTypedArray keeps the list order, and an empty
        // list sends an empty array.
        val listingIds = soldByUsData.salesIds.toTypedArray()
        // The match is on the string value: a screenName that equals no
        // SoldByUsCarouselSwiped.ScreenName value is sent as NA.
        val screenName = SoldByUsCarouselSwiped.ScreenName.entries.find {
            it.value == page.screen.screenName
        } ?: SoldByUsCarouselSwiped.ScreenName.NA

        ampli.trackSoldByUsCarouselSwiped(
            brokerAgencyName = name,
            brokerAgencyId = id,
            contentGroup = contentGroup,
            frontendEnvironment = "_na",
            sourceUrl = "_na",
            sales_ids = listingIds,
            screenName = screenName,
            advertisementId = soldByUsData.advertisementId,
            areaId = soldByUsData.areaId
        )
    }

    /**
     * Sends the same fields as the swipe event; only the event type and its enums differ.
     */
    fun trackSoldByUsClicked() {
        val soldByUsData = page.soldByUsData ?: return

        val name = soldByUsData.brokerAgencyName
        val id = soldByUsData.brokerAgencyId
        val contentGroup = SoldByUsClicked.ContentGroup.LISTING_SEARCH
        val listingIds = soldByUsData.salesIds.toTypedArray()
        val screenName = SoldByUsClicked.ScreenName.entries.find {
            it.value == page.screen.screenName
        } ?: SoldByUsClicked.ScreenName.NA

        ampli.trackSoldByUsClicked(
            brokerAgencyName = name,
            brokerAgencyId = id,
            contentGroup = contentGroup,
            frontendEnvironment = "_na",
            sourceUrl = "_na",
            sales_ids = listingIds,
            screenName = screenName,
            advertisementId = soldByUsData.advertisementId,
            areaId = soldByUsData.areaId
        )

    }

    /**
     * Follows the same flow as the other methods and is sent as SoldByUsImpression.
     */
    fun trackSoldByUsImpression() {
        val soldByUsData = page.soldByUsData ?: return

        val name = soldByUsData.brokerAgencyName
        val id = soldByUsData.brokerAgencyId
        val contentGroup = SoldByUsImpression.ContentGroup.LISTING_SEARCH
        val listingIds = soldByUsData.salesIds.toTypedArray()
        val screenName = SoldByUsImpression.ScreenName.entries.find {
            it.value == page.screen.screenName
        } ?: SoldByUsImpression.ScreenName.NA

        ampli.trackSoldByUsImpression(
            brokerAgencyName = name,
            brokerAgencyId = id,
            contentGroup = contentGroup,
            frontendEnvironment = "_na",
            sourceUrl = "_na",
            sales_ids = listingIds,
            screenName = screenName,
            advertisementId = soldByUsData.advertisementId,
            areaId = soldByUsData.areaId
        )

    }

    /**
     * This is the only method that takes an argument: the listing id of the clicked image. It may
     * be null and is passed through orAmpliDefault as impressionListingId; the other fields come
     * from the page as in the other methods.
     */
    fun trackSoldByUsListingImageCarouselClicked(
        listingId: String?
    ) {
        val soldByUsData = page.soldByUsData ?: return

        val name = soldByUsData.brokerAgencyName
        val id = soldByUsData.brokerAgencyId
        val contentGroup = SoldByUsListingImageCarouselClicked.ContentGroup.LISTING_SEARCH
        val listingIds = soldByUsData.salesIds.toTypedArray()
        // Each event type has its own ScreenName enum, so the lookup is repeated per event, with
        // that event's own NA fallback.
        val screenName = SoldByUsListingImageCarouselClicked.ScreenName.entries.find {
            it.value == page.screen.screenName
        } ?: SoldByUsListingImageCarouselClicked.ScreenName.NA

        ampli.trackSoldByUsListingImageCarouselClicked(
            brokerAgencyName = name,
            brokerAgencyId = id,
            contentGroup = contentGroup,
            frontendEnvironment = "_na",
            sourceUrl = "_na",
            sales_ids = listingIds,
            screenName = screenName,
            impressionListingId = listingId.orAmpliDefault,
            advertisementId = soldByUsData.advertisementId,
            areaId = soldByUsData.areaId
        )

    }

}
