/*
 * Sends GA4 events for the sold-by-us section, with each method wrapping its arguments in one
 * event type and passing it to the Ga4Tracker. Only impressions are deduplicated. After an
 * agency's first impression event, its broker agency id is remembered, so this instance sends at
 * most one impression per agency for as long as it lives, whatever item context or page comes
 * later. Gallery clicks, agency clicks, swipes and swipe-to-end events are sent on every call.
 */
package se.torlenor.android.sbu.tracking

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsCtaClick as BrokerAgencyClickEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsImpressionEvent as BrokerAgencyImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsGalleryClickEvent as GalleryClickEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsSwipeEvent as SwipeEvent
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsSwipeEndEvent as SwipeToEndEvent
import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.InternalLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData

class Ga4SoldByUsTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker
){

    /**
     * Never cleared, so an agency seen once suppresses all of its later impressions from this
     * instance.
     */
    private val trackedImpressionBrokerAgencyIds = mutableSetOf<String>()

    fun trackImpression(
        soldByUsData: SoldByUsData,
        itemContext: ItemImpressionEvent.ItemContext,
        page: Page,
    ) {
        if (trackedImpressionBrokerAgencyIds.contains(soldByUsData.brokerAgencyId)) {
            return
        }

        ga4Tracker.send(
            BrokerAgencyImpressionEvent(
                soldByUsData = soldByUsData,
                itemContext = itemContext,
                page = page,
            ),
        )

        // The id is added only after send returns, so if send throws, the id is not recorded and
        // the next call tries again.
        trackedImpressionBrokerAgencyIds.add(soldByUsData.brokerAgencyId)
    }

    /**
     * nextItemPosition is passed through unchanged, with no range check here.
     */
    fun trackGalleryClick(
        nextItemPosition: Int,
        soldByUsData: SoldByUsData,
        page: Page,
    ) {
        ga4Tracker.send(
            GalleryClickEvent(
                nextItemPosition = nextItemPosition,
                soldByUsData = soldByUsData,
                page = page,
            ),
        )
    }

    /**
     * isButton picks the link type, with true giving BUTTON and false giving CARD; the event takes
     * its arguments in the order link text, type, data, page.
     */
    fun trackBrokerAgencyClick(linkText: String, soldByUsData: SoldByUsData, isButton: Boolean, page: Page) {
        ga4Tracker.send(
            BrokerAgencyClickEvent(
                linkText,
                if (isButton) InternalLinkClickEvent.LinkType.BUTTON else InternalLinkClickEvent.LinkType.CARD,
                soldByUsData,
                page
            )
        )
    }

    /**
     * Sent on every call, unlike impressions.
     */
    fun trackSwipeEvent(soldByUsData: SoldByUsData, page: Page) {
        ga4Tracker.send(
            SwipeEvent(
                soldByUsData = soldByUsData,
                page = page
            )
        )
    }

    fun trackSwipeToEnd(soldByUsData: SoldByUsData, page: Page) {
        ga4Tracker.send(
            SwipeToEndEvent(
                soldByUsData = soldByUsData,
                page = page
            )
        )
    }

}
