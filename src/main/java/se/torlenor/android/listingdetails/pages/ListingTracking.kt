/*
 * Sends the active listing page's analytics, each function building one GA4 or Snowplow event from
 * page data and the listing's ListingPage. The three outbound-link functions share trackLink and
 * differ only in link type and a fixed context string. Contact clicks reuse trackContact and
 * eventName from the sold listing's tracking.
 */
package se.torlenor.android.listingdetails.pages

import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory.Broker.BrokerContext
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker

/** A save or unsave of the listing: checked when it was saved. */
fun Ga4Tracker.trackSave(saved: Boolean, page: ListingPage) =
    send(
        ItemClickEvent(
            ItemClickEvent.ItemIdentifier.SAVE_LISTING,
            ItemClickEvent.ItemType.ICON,
            "save_listing",
            itemStatus = if (saved) ItemClickEvent.ItemStatus.CHECK else ItemClickEvent.ItemStatus.UN_CHECK,
            page = page,
        )
    )

/**
 * Wraps name and context in a TorlenorLinks context whose third value is always null.
 */
private fun Ga4Tracker.trackLink(url: String, linkType: OutboundLinkClickEvent.LinkType, name: String, context: String, page: ListingPage) =
    send(OutboundLinkClickEvent(url, linkType, OutboundLinkClickEvent.LinkContext.TorlenorLinks(name, context, null), page))

fun Ga4Tracker.trackOutboundLink(url: String, linkType: OutboundLinkClickEvent.LinkType, linkText: String, page: ListingPage) =
    trackLink(url, linkType, linkText, "oss_packages_promotion", page)

fun Ga4Tracker.trackSellersPage(url: String, sellersPageImageSrc: String, page: ListingPage) =
    trackLink(url, OutboundLinkClickEvent.LinkType.BANNER, sellersPageImageSrc, "sellers_page", page)

fun Ga4Tracker.trackTopListing(url: String, buttonLabel: String, page: ListingPage) =
    trackLink(url, OutboundLinkClickEvent.LinkType.BUTTON, buttonLabel, "top_listing", page)

/**
 * Passes the broker id before the agency id, the order trackContact expects, even though this
 * function takes the agency id first. The event is tagged with the broker-section context.
 */
fun Ga4Tracker.trackContactEvent(event: ContactEvent, agencyId: String?, brokerId: String?, agencyName: String?, page: ListingPage) =
    trackContact(event, BrokerContext.BROKER_SECTION, brokerId, agencyId, agencyName, page)

/**
 * The Snowplow click is named by eventName, for example "contact_call" for Call. Broker, agency
 * and listing contexts are added before send.
 */
fun SnowplowTracker.trackContactEvent(brokerAgencyId: String?, brokerId: String?, listingId: String?, event: ContactEvent) =
    createEventBuilder()
        .clickEvent(event.eventName())
        .withBrokerContext(brokerId)
        .withBrokerAgencyContext(brokerAgencyId)
        .withListingContext(listingId)
        .send()

/**
 * Records a share icon click on the listing page, the same event that the sold page's
 * trackShareClick sends.
 */
fun Ga4Tracker.trackListingClick(page: ListingPage) =
    send(ItemClickEvent(ItemClickEvent.ItemIdentifier.SHARE_LISTING, ItemClickEvent.ItemType.ICON, "share", page = page))
