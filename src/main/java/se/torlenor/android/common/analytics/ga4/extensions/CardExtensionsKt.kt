/*
 * Maps listing data from the domain and API types into the analytics enums and values used for GA4
 * tracking. Each function is a pure when over one of three things: the API package enum, the card
 * subtype or the record type. Adding a subtype or an enum constant therefore means updating these
 * branches. Broker tip cards get fixed results: no design level, never removed before showing and
 * always for sale.
 */
package se.torlenor.android.common.analytics.ga4.extensions

import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.ActivePackage
import se.torlenor.android.common.analytics.model.ListingState
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import unnamed.LocationInfo

fun LocationInfo.toActivePackage(): ActivePackage =
    when (activePackage) {
        // A missing package and the API's unknown constant both map to UNKNOWN; every other
        // constant maps to the analytics constant of the same name.
        null -> ActivePackage.UNKNOWN
        se.torlenor.android.apollo.type.ActivePackage.AGGREGATED -> ActivePackage.AGGREGATED
        se.torlenor.android.apollo.type.ActivePackage.BASIC -> ActivePackage.BASIC
        se.torlenor.android.apollo.type.ActivePackage.MAX -> ActivePackage.MAX
        se.torlenor.android.apollo.type.ActivePackage.PLUS -> ActivePackage.PLUS
        se.torlenor.android.apollo.type.ActivePackage.PREMIUM -> ActivePackage.PREMIUM
        se.torlenor.android.apollo.type.ActivePackage.NC_BASIC_PROJECT -> ActivePackage.NC_BASIC_PROJECT
        se.torlenor.android.apollo.type.ActivePackage.NC_BASIC_PROJECT_UNIT -> ActivePackage.NC_BASIC_PROJECT_UNIT
        se.torlenor.android.apollo.type.ActivePackage.NC_PREMIUM_PROJECT -> ActivePackage.NC_PREMIUM_PROJECT
        se.torlenor.android.apollo.type.ActivePackage.NC_PREMIUM_PROJECT_UNIT -> ActivePackage.NC_PREMIUM_PROJECT_UNIT
        se.torlenor.android.apollo.type.ActivePackage.TEASER -> ActivePackage.TEASER
        se.torlenor.android.apollo.type.ActivePackage.MINIMAL -> ActivePackage.MINIMAL
        se.torlenor.android.apollo.type.ActivePackage.UNKNOWN__ -> ActivePackage.UNKNOWN
    }

/**
 * Only ListingCard and TopListingCard carry a design level; broker tip cards give null.
 */
fun LocationInfo.toDesignLevel(): Int? =
    when (this) {
        is ListingCard -> design.level
        is TopListingCard -> design.level
        is BrokerTipListingCard -> null
    }

fun LocationInfo.toListingState(): ListingState {
    val isRemovedBeforeShowing = when (this) {
        is ListingCard -> removedBeforeShowing
        is TopListingCard -> removedBeforeShowing
        is BrokerTipListingCard -> false
    }
    // Removal before showing is checked first, so a card that was removed before showing and also
    // carries a REMOVED label yields DEACTIVATED_BEFORE_OPEN_HOUSE, not DEACTIVATED.
    if (isRemovedBeforeShowing) return ListingState.DEACTIVATED_BEFORE_OPEN_HOUSE
    // One label with the REMOVED identifier is enough; an empty label list yields ACTIVE.
    return if (labels.any { label -> label.identifier == LabelIdentifier.REMOVED }) {
        ListingState.DEACTIVATED
    } else {
        ListingState.ACTIVE
    }
}

fun Card.toListingStatus() =
    when (this) {
        is SaleCard -> ListingStatus.SOLD
        is ListingCard ->
            when {
                // teaser is checked before upcoming, so a card flagged as both reports TEASER;
                // sale cards are SOLD whatever their flags.
                teaser -> ListingStatus.TEASER
                upcoming -> ListingStatus.UPCOMING
                else -> ListingStatus.FOR_SALE
            }
        is TopListingCard ->
            when {
                teaser -> ListingStatus.TEASER
                upcoming -> ListingStatus.UPCOMING
                else -> ListingStatus.FOR_SALE
            }
        is BrokerTipListingCard -> ListingStatus.FOR_SALE
    }

fun Card.toListingType() =
    when (recordType) {
        // Only the two project record types get their own listing type; every other record type
        // falls to COMMON_LISTING.
        ListingCardRecordTypeEnum.PROJECT_UNIT -> ListingOrSoldPage.ListingPage.Type.PROJECT_UNIT
        ListingCardRecordTypeEnum.PROJECT -> ListingOrSoldPage.ListingPage.Type.PROJECT
        else -> ListingOrSoldPage.ListingPage.Type.COMMON_LISTING
    }
