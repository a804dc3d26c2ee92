/*
 * Maps a sold listing's fields onto the display states of its detail screen. Each function is an
 * independent extension on SoldListing, with no shared state and no required call order. Several
 * return null when their section has nothing to show, such as missing photo attribution, empty
 * similar lists, or coordinates at 0,0. Optional values fall back as they go, for example a
 * missing housing form becomes OTHERS and a missing dark logo reuses the light one.
 */
package se.torlenor.android.listingdetails.listing

import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.BrandingDataState
import unnamed.SoldListingBrokerCardState
import unnamed.MapDataState
import unnamed.PhotoAttributionDataState
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.SoldInfoDataState
import unnamed.SoldListing
import unnamed.TitleDataState

fun SoldListing.asQuickActionsState(showSoldPropertyTimelineBadge: Boolean = false): ListingQuickActionsData {
    val actions: MutableList<ListingQuickActionsData.QuickActionItem> = mutableListOf()
    // The map action needs non-null coordinates where both latitude and longitude are nonzero, so
    // (59.3, 0.0) adds no action.
    if (coordinates?.let { it.lat != 0.0 && it.long != 0.0 } == true) {
        actions.add(ListingQuickActionsData.OpenMap)
    }
    if (hasFloorPlan) {
        actions.add(ListingQuickActionsData.Floorplan)
    }
    // The timeline needs at least one sale history entry and a primary group of houses, row houses
    // or apartments. A null housingForm yields null, which is not in the set, so it adds no
    // action.
    if (saleHistory.isNotEmpty() &&
        housingForm?.primaryGroup in setOf(HousingFormGroup.HOUSES, HousingFormGroup.ROW_HOUSES, HousingFormGroup.APARTMENTS)
    ) {
        actions.add(ListingQuickActionsData.SoldTimeline(
            listingId = soldListingId,
            isNew = showSoldPropertyTimelineBadge
        ))
    }

    // toList copies the mutable builder into a read-only list.
    return ListingQuickActionsData(
        items = actions.toList()
    )
}

fun SoldListing.asTitleDataState(): TitleDataState {
    return TitleDataState(
        address = address,
        area = listOfNotNull(area, municipality).joinToString(", "),
        housingFormGroup = housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
        null,
        null,
        null,
        listingType = TitleListingType.SOLD,
        false,
        false
    )
}

fun SoldListing.asBrokerCardDataState(): SoldListingBrokerCardState {
    val brokerContact = broker.brokerSection
    // A broker with a profile page counts as active.
    val hasActiveBroker = brokerContact?.url != null

    // With an active broker this depends on the broker's own phone; otherwise it depends on the
    // agency phone.
    val showVisitRequestButton = if (hasActiveBroker) {
        brokerContact?.phoneNumber != null
    } else {
        broker.brokerAgencySection?.phoneNumber != null
    }

    // Only an active broker's phone enables this; agency numbers never do.
    val showPhoneNumbers = if (hasActiveBroker) {
        brokerContact?.phoneNumber != null
    } else {
        false
    }

    val showEmail = if (hasActiveBroker) {
        brokerContact?.email != null
    } else {
        // Agency email is suppressed only when isKronofogden is true; a null isKronofogden does
        // not suppress it.
        broker.brokerAgencySection?.email != null && broker.brokerAgencySection?.isKronofogden != true
    }

    // Light prefers the compact logo, then brokerAgencyLogoUrl. Dark falls back to the resolved
    // light URL, so both can end up equal or both null.
    val lightModeUrl = broker.brokerAgencySection?.compactLogo?.lightModeUrl ?: broker.brokerAgencyLogoUrl
    val darkModeUrl = broker.brokerAgencySection?.compactLogo?.darkModeUrl ?: lightModeUrl

    // hasPhoneNumber takes the visit-request flag and hasSms takes the broker-phone flag;
    // brokerAvatarUrl is always null here.
    return SoldListingBrokerCardState(
        brokerName = brokerContact?.name,
        brokerAvatarUrl = null,
        brokerAgencyName = broker.brokerAgencySection?.name,
        hasActiveBrokerProfile = hasActiveBroker,
        hasPhoneNumber = showVisitRequestButton,
        hasSms = showPhoneNumbers,
        hasEmail = showEmail,
        awards = awards.toPersistentList(),
        null,
        brokerAgencyLogoUrlLight = lightModeUrl,
        brokerAgencyLogoUrlDark = darkModeUrl
    )
}

fun SoldListing.asBrandingDataState(): BrandingDataState {
    return BrandingDataState(
        broker.brokerAgencySection?.compactLogo,
        broker.brokerAgencyUnbrandedWideLogo,
        null
    )
}

fun SoldListing.asPhotoAttributionDataState(): PhotoAttributionDataState? {
    // Null attribution gives null; otherwise the four fields are copied one to one.
    return photoAttribution?.let {
        PhotoAttributionDataState(
            photographerName = it.photographerName,
            photoAgencyName = it.photoAgencyName,
            photoAgencyLogoUrl = it.photoAgencyLogoUrl,
            websiteUrl = it.websiteUrl
        )
    }
}

fun SoldListing.asMapDataState(): MapDataState? {
    return coordinates?.let { coordinates ->
        if (coordinates.lat == 0.0 && coordinates.long == 0.0) return null
        MapDataState(
            area = listOfNotNull(area, municipality).joinToString(", "),
            address = address,
            latitude = coordinates.lat,
            longitude = coordinates.long,
            null,
            null,
            housingFormGroup = housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
        )
    }
}

fun SoldListing.asSimilarListingsDataState(): SimilarListingsDataState? {
    // An empty list gives null rather than an empty state.
    if (similarListings.isEmpty()) return null
    return SimilarListingsDataState(
        items = similarListings.toPersistentList()
    )
}

fun SoldListing.asSimilarSoldListingsDataState(): SimilarSoldListingsDataState? {
    if (similarSoldListings.isEmpty()) return null
    return SimilarSoldListingsDataState(
        items = similarSoldListings.toPersistentList()
    )
}

fun SoldListing.asSoldInfoDataState(): SoldInfoDataState {
    // The price passes as its formatted text, or null when there is no selling price.
    return SoldInfoDataState(
        soldAt = soldAt,
        sellingPrice = sellingPrice?.formatted
    )
}
