/*
 * Default methods turn broker, listing and sold-card data into click and screen-view events and
 * pass each one to send. Implementers supply only send, events and setBrokerData; every track
 * method just picks the event type and fills its fields. trackListingClick and trackSoldCardClick
 * share showAllContext, so both report the same card context for the same page. trackViewAll
 * builds its event inline as an anonymous AnalyticsEvent rather than a model class.
 */
package se.torlenor.android.common.analytics.ga4

import android.os.Bundle
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.common.analytics.ga4.extensions.toDesignLevel
import se.torlenor.android.common.analytics.ga4.extensions.toListingType
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingState
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.analytics.ga4.model.SCREEN_VIEW_EVENT_NAME
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.analytics.model.ContentGroup
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

/**
 * Sends GA4 events; events replays what was sent.
 */
interface Ga4Tracker {
    val events: Flow<AnalyticsEvent>

    /**
     * Every default track method ends in this call, so whatever an implementation does here
     * applies to all of them.
     */
    fun send(event: AnalyticsEvent)

    /** A broker card opened the broker's profile. */
    fun trackBrokerClick(brokerData: BrokerData, broker_position: Int, brokerScreenPage: BrokerScreenPage) =
        send(BrokerClickEvent(brokerData, BrokerClickEvent.LinkType.CARD, Ga4Screen.BROKER_PROFILE, broker_position,
            ItemClickEvent.BrokerType.BROKER, brokerScreenPage))

    /** A card of a broker's or an agency's show-all list was opened; index is its place in the list. */
    fun trackListingClick(item: ListingCard, index: Int, page: BrokerScreenPage) =
        send(ListingClickEvent(cardContext = showAllContext(page), state = if (item.removedBeforeShowing) ListingState.DEACTIVATED_BEFORE_OPEN_HOUSE else ListingState.ACTIVE,
            status = if (item.upcoming) ListingStatus.UPCOMING else ListingStatus.FOR_SALE, packageType = item.activePackage?.rawValue,
            designLevel = item.toDesignLevel(), id = item.id, promoType = null, type = item.toListingType(), position = index,
            recommendation = ListingClickEvent.Recommendation.HasNoRecommendation, page = page))

    /**
     * A sold card of the same show-all lists was opened. isUpgraded is always null, and hasImages
     * is true when the sale card holds at least one image. The context follows showAllContext, as
     * in trackListingClick.
     */
    fun trackSoldCardClick(item: SaleCard, index: Int, page: BrokerScreenPage) =
        send(SoldListingClickEvent(saleId = item.id, listingId = item.listingId, position = index, context = showAllContext(page),
            isUpgraded = null, hasImages = item.images.isNotEmpty(), page = page))

    /** The show-all list of the broker or agency in brokerData was shown. */
    fun trackViewAll(screen: BrokerScreenPage.BrokerScreen, brokerData: BrokerData?) =
        send(object : AnalyticsEvent {
            // It is reported as a screen view, under the same name SoldListingPageViewEvent uses.
            override val name = SCREEN_VIEW_EVENT_NAME
            // The page pairs the broker screen with brokerData, which may be null.
            override val page = BrokerScreenPage(screen, brokerData)
            // It returns an empty Bundle, so the event adds no parameters of its own to the
            // page's.
            override fun addBundleParameters() = Bundle()
        })

    /**
     * The screen's content group decides the context. For example, a page whose screen has
     * contentGroup BROKER gives BROKER_PROFILE_SHOW_ALL, and any other group gives
     * BROKER_AGENCY_SHOW_ALL.
     */
    private fun showAllContext(page: BrokerScreenPage) =
        if (page.screen.contentGroup == ContentGroup.BROKER) ListingCardContext.BROKER_PROFILE_SHOW_ALL else ListingCardContext.BROKER_AGENCY_SHOW_ALL

    /** The broker the following events are about; null clears it. */
    fun setBrokerData(brokerData: BrokerData?)
}
