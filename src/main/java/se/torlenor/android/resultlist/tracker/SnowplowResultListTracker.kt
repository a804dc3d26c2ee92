/*
 * Sends result-list analytics events through the injected SnowplowTracker. Each method starts a
 * new event, marks it as an impression or a click with a string from Screen or Label, attaches the
 * listing id and, for broker tips and top listings, an ad context made of a placement string and
 * an ad id, then sends it. Screen and Label are source-retained string annotations whose companion
 * constants supply those strings.
 */
package se.torlenor.android.resultlist.tracker

import androidx.annotation.StringDef
import javax.inject.Inject
import javax.inject.Singleton
import listing.PropertyListingItem
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker

@Singleton
class SnowplowResultListTracker @Inject constructor(private val snowplowTracker: SnowplowTracker) {

    fun trackResultPageImpression(listingId: String) {
        snowplowTracker.newEvent().impression(Screen.RESULT_PAGE).listingId(listingId).send()
    }

    fun trackResultPageClick(listingId: String) {
        snowplowTracker.newEvent().click(Label.RESULT_PAGE).listingId(listingId).send()
    }

    /**
     * The parameter order here is adId then listingId, the reverse of trackBrokerTipClick, so
     * callers must match each signature.
     */
    fun trackBrokerTipImpression(adId: String, listingId: String) {
        snowplowTracker.newEvent().impression(Screen.BROKER_TIP).listingId(listingId).ad(Screen.BROKER_TIP, adId).send()
    }

    fun trackBrokerTipClick(listingId: String, adId: String) {
        snowplowTracker.newEvent().click(Label.BROKER_TIP).listingId(listingId).ad(Screen.BROKER_TIP, adId).send()
    }

    fun trackTopListingImpression(listingId: String, adId: String) {
        snowplowTracker.newEvent().impression(Label.TOP_LISTING_IMPRESSION).listingId(listingId).ad(Screen.TOP_LISTING, adId).send()
    }

    /**
     * Both ids are read from the item itself, unlike the impression method, which takes them as
     * separate strings.
     */
    fun trackTopListingClick(topListing: PropertyListingItem) {
        val listingId = topListing.listingId
        // A null topListingId is sent as an empty ad id, so the event still carries the ad
        // context.
        val topListingId = topListing.topListingId.orEmpty()

        snowplowTracker.newEvent().click(Label.TOP_LISTING_CLICK).listingId(listingId).ad(Screen.TOP_LISTING, topListingId).send()
    }

    @StringDef(
        Screen.RESULT_PAGE,
        Screen.TOP_LISTING,
        Screen.BROKER_TIP,
    )
    /**
     * SOURCE retention means these annotations exist only for lint checks on string arguments, and
     * the constants are plain strings at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Screen {
        companion object {
            const val RESULT_PAGE = "result_page"
            const val TOP_LISTING = "toplisting"
            const val BROKER_TIP = "broker_tip"
        }
    }

    @StringDef(
        Label.RESULT_PAGE,
        Label.TOP_LISTING_IMPRESSION,
        Label.TOP_LISTING_CLICK,
        Label.BROKER_TIP
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Label {
        companion object {
            const val RESULT_PAGE = "result_page"
            const val TOP_LISTING_IMPRESSION = "toplisting_impression"
            const val TOP_LISTING_CLICK = "toplisting_click"
            const val BROKER_TIP = "broker_tip_click"
        }
    }
}
