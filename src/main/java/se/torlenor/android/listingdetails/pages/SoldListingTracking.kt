/*
 * Sends the sold listing page's analytics and holds the contact mappings shared with the active
 * listing page. ContactEvent is mapped twice: toContactType gives the GA4 contact type that
 * trackContact sends, and eventName gives the Snowplow click name used on both pages. Both are
 * exhaustive when expressions over the sealed class, so a new ContactEvent fails to compile until
 * each has a branch for it. The remaining functions each build one GA4 event from fixed
 * identifiers and the given SoldListingPage.
 */
package se.torlenor.android.listingdetails.pages

import java.util.Locale
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory.Broker.BrokerContext
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent.ItemType
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.SoldListingPage
import se.torlenor.android.common.analytics.ga4.model.ListingState
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

/** The listing's broker and agency as GA4 tracks them; the upgraded flag is the agency's enhanced broker card. */
fun ListingBroker.toTrackingContact(): BrokerData =
    BrokerData(brokerSection?.id, brokerAgencySection?.id, brokerAgencySection?.enhancedBrokerCard ?: false, brokerAgencySection?.name)

/**
 * Email maps to SHOW_FORM. The two reveal events and Website share SHOW_BROKER_CONTACT, so GA4
 * receives the same type for all three.
 */
private fun ContactEvent.toContactType(): ContactInteractionEvent.ContactType = when (this) {
    ContactEvent.Call -> ContactInteractionEvent.ContactType.PHONE
    ContactEvent.Sms -> ContactInteractionEvent.ContactType.SMS
    ContactEvent.Email -> ContactInteractionEvent.ContactType.SHOW_FORM
    ContactEvent.ShowPhoneNumber, ContactEvent.ShowEmail, ContactEvent.Website -> ContactInteractionEvent.ContactType.SHOW_BROKER_CONTACT
}

/**
 * The context chooses between the sticky and the plain broker section. The page may be an active
 * or a sold page, which lets both pages send through here.
 */
internal fun Ga4Tracker.trackContact(
    event: ContactEvent,
    context: BrokerContext,
    brokerId: String?,
    agencyId: String?,
    agencyName: String?,
    page: ListingOrSoldPage,
) = send(
    ContactInteractionEvent(
        agencyId,
        agencyName,
        brokerId,
        event.toContactType(),
        ContactInteractionEvent.ContactCategory.Broker(context),
        page,
    )
)

/**
 * Same event as trackContactClick, but tagged STICKY_BROKER_SECTION.
 */
fun Ga4Tracker.trackStickyContactClick(event: ContactEvent, brokerId: String?, agencyId: String?, agencyName: String?, page: SoldListingPage) =
    trackContact(event, BrokerContext.STICKY_BROKER_SECTION, brokerId, agencyId, agencyName, page)

fun Ga4Tracker.trackContactClick(event: ContactEvent, brokerId: String?, agencyId: String?, agencyName: String?, page: SoldListingPage) =
    trackContact(event, BrokerContext.BROKER_SECTION, brokerId, agencyId, agencyName, page)

/**
 * Broker and agency clicks differ only in target screen and broker type.
 */
fun Ga4Tracker.trackBrokerClick(contact: BrokerData, page: SoldListingPage) =
    send(BrokerClickEvent(contact, BrokerClickEvent.LinkType.TEXT, Ga4Screen.BROKER_PROFILE, null, ItemClickEvent.BrokerType.BROKER, page))

fun Ga4Tracker.trackAgencyClick(contact: BrokerData, page: SoldListingPage) =
    send(BrokerClickEvent(contact, BrokerClickEvent.LinkType.TEXT, Ga4Screen.BROKER_AGENCY, null, ItemClickEvent.BrokerType.BROKER_AGENCY, page))

fun Ga4Tracker.trackShareClick(page: SoldListingPage) =
    send(ItemClickEvent(ItemClickEvent.ItemIdentifier.SHARE_LISTING, ItemType.ICON, "share", page = page))

fun Ga4Tracker.trackMapClick(page: SoldListingPage) =
    send(ItemClickEvent(ItemClickEvent.ItemIdentifier.OPEN_LISTING_MAP, ItemType.BUTTON, "map", page = page))

fun Ga4Tracker.trackFloorPlanClick(page: SoldListingPage) =
    send(ItemClickEvent(ItemClickEvent.ItemIdentifier.OPEN_FLOORPLAN, ItemType.BUTTON, "floorplan", page = page))

fun Ga4Tracker.trackShowMoreClick(page: SoldListingPage) =
    send(ItemClickEvent(ItemClickEvent.ItemIdentifier.EXPAND_SIMILAR_SOLD, ItemType.BUTTON, "show_more", page = page))

/**
 * The link context is fixed to photo_attribution and listing; only url and page vary.
 */
fun Ga4Tracker.trackPhotoAttributionClick(url: String, page: SoldListingPage) =
    send(
        OutboundLinkClickEvent(
            url,
            OutboundLinkClickEvent.LinkType.LINK,
            OutboundLinkClickEvent.LinkContext.PhotoAttribution("photo_attribution", "listing"),
            page,
        )
    )

/**
 * The zero-based index becomes a one-based position, so the first card is reported as 1. The
 * package name is lowercased with Locale.ROOT so the result does not depend on the device's
 * language.
 */
fun Ga4Tracker.trackSimilarPropertyClick(item: ListingCard, index: Int, page: SoldListingPage) =
    send(
        ListingClickEvent(
            cardContext = ListingCardContext.SIMILAR_LISTINGS,
            state = ListingState.ACTIVE,
            status = ListingStatus.FOR_SALE,
            packageType = item.activePackage?.name?.lowercase(Locale.ROOT),
            id = item.id,
            promoType = null,
            type = ListingPage.Type.COMMON_LISTING,
            position = index + 1,
            recommendation = ListingClickEvent.Recommendation.HasNoRecommendation,
            page = page,
        )
    )

/**
 * When the card has no listing id, the sale id fills both id and soldId; otherwise id is the
 * listing and soldId the sale.
 */
fun Ga4Tracker.trackSoldPropertyClick(item: SaleCard, index: Int, page: SoldListingPage) =
    send(
        ListingClickEvent(
            cardContext = ListingCardContext.SIMILAR_SALES,
            state = ListingState.UNDEFINED,
            status = ListingStatus.SOLD,
            packageType = null,
            id = item.listingId ?: item.id,
            promoType = null,
            type = ListingPage.Type.COMMON_LISTING,
            position = index + 1,
            recommendation = ListingClickEvent.Recommendation.HasNoRecommendation,
            soldId = item.id,
            page = page,
        )
    )

/** A contact click on a sold listing, with the broker, agency and sold listing as contexts. */
fun SnowplowTracker.trackContactClick(brokerId: String?, brokerAgencyId: String?, soldListingId: String, event: ContactEvent) =
    createEventBuilder()
        .clickEvent(event.eventName())
        .withBrokerContext(brokerId)
        .withBrokerAgencyContext(brokerAgencyId)
        .withSoldListingContext(soldListingId)
        .send()

/**
 * Snowplow click names, shared by the listing and sold listing trackers.
 */
internal fun ContactEvent.eventName(): String = when (this) {
    ContactEvent.Call -> "contact_call"
    ContactEvent.Sms -> "contact_sms"
    ContactEvent.Email -> "contact_email"
    ContactEvent.ShowPhoneNumber -> "show_phone_number"
    ContactEvent.ShowEmail -> "show_email"
    ContactEvent.Website -> "contact_website"
}
