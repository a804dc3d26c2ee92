package se.torlenor.android.listingdetails.listing

import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.BrandingDataState
import unnamed.BrokerCardState
import unnamed.MapDataState
import unnamed.PhotoAttributionDataState
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.SoldInfoDataState
import unnamed.SoldListing
import unnamed.TitleDataState

fun SoldListing.asQuickActionsState(showSoldPropertyTimelineBadge: Boolean = false): ListingQuickActionsData {
    val actions: MutableList<ListingQuickActionsData.Action> = mutableListOf()
    // Either coordinate being exactly 0.0 hides the Map action, and a null coordinates does too.
    // asMapDataState drops the point only when both are 0.0.
    if (coordinates?.let { it.latitude != 0.0 && it.longitude != 0.0 } == true) {
        actions.add(ListingQuickActionsData.Map)
    }
    if (hasFloorPlan) {
        actions.add(ListingQuickActionsData.Floorplan)
    }
    // A null housingForm never matches the set, so the timeline also needs a known primary group
    // besides a non-empty sale history.
    if (saleHistory.isNotEmpty() &&
        housingForm?.primaryGroup in setOf(HousingFormGroup.HOUSES, HousingFormGroup.ROW_HOUSES, HousingFormGroup.APARTMENTS)
    ) {
        actions.add(ListingQuickActionsData.SoldPropertyTimeline(
            externalId = soldListingId,
            showBadge = showSoldPropertyTimelineBadge
        ))
    }

    // Action order is fixed: Map, then Floorplan, then SoldPropertyTimeline.
    return ListingQuickActionsData(
        actions = actions.toList()
    )
}

fun SoldListing.asTitleDataState(): TitleDataState {
    return TitleDataState(
        listingTitle = address,
        areaPath = listOfNotNull(area, municipality).joinToString(", "),
        housingFormGroup = housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
        null,
        null,
        null,
        type = TitleListingType.SOLD,
        false,
        false
    )
}

fun SoldListing.asBrokerCardDataState(): BrokerCardState {
    val brokerContact = broker.contact
    val hasActiveBroker = brokerContact != null && brokerContact.isActive

    // Without an active broker contact, the agency phone decides the visit request button.
    val showVisitRequestButton = if (hasActiveBroker) {
        brokerContact?.phoneNumber != null
    } else {
        broker.brokerAgency?.phoneNumber != null
    }

    // Phone numbers are shown only for an active broker contact that has a phone number.
    val showPhoneNumbers = if (hasActiveBroker) {
        brokerContact?.phoneNumber != null
    } else {
        false
    }

    val showEmail = if (hasActiveBroker) {
        brokerContact?.email != null
    } else {
        // Agency email is hidden when the agency is flagged isKronofogden. A null flag counts as
        // not flagged.
        broker.brokerAgency?.email != null && broker.brokerAgency?.isKronofogden != true
    }

    // Fallback chain: light uses logo, then agency logo URL. Dark uses its own URL, then the light
    // result. Both may end up null.
    val lightModeUrl = broker.logo?.lightModeUrl ?: broker.brokerAgencyLogoUrl
    val darkModeUrl = broker.logo?.darkModeUrl ?: lightModeUrl

    return BrokerCardState(
        brokerName = brokerContact?.name,
        brokerImageUrl = brokerContact?.avatarUrl,
        brokerAgencyName = broker.brokerAgency?.agencyName,
        featureVisitRequestButton = hasActiveBroker,
        showVisitRequestButton = showVisitRequestButton,
        showPhoneNumbers = showPhoneNumbers,
        showEmail = showEmail,
        awards = awards.toPersistentList(),
        null,
        lightModeBrokerLogoUrl = lightModeUrl,
        darkModeBrokerLogoUrl = darkModeUrl
    )
}

fun SoldListing.asBrandingDataState(): BrandingDataState {
    return BrandingDataState(
        broker.brokerAgency?.compactLogo,
        broker.logo,
        null
    )
}

fun SoldListing.asPhotoAttributionDataState(): PhotoAttributionDataState? {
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
        if (coordinates.latitude == 0.0 && coordinates.longitude == 0.0) return null
        MapDataState(
            areaPath = listOfNotNull(area, municipality).joinToString(", "),
            listingTitle = municipality,
            latitude = coordinates.latitude,
            longitude = coordinates.longitude,
            null,
            null,
            housingFormGroup = housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
        )
    }
}

fun SoldListing.asSimilarListingsDataState(): SimilarListingsDataState? {
    // An empty list yields null rather than an empty section state.
    if (similarListings.isEmpty()) return null
    return SimilarListingsDataState(
        similarListings = similarListings.toPersistentList()
    )
}

fun SoldListing.asSimilarSoldListingsDataState(): SimilarSoldListingsDataState? {
    if (similarSoldListings.isEmpty()) return null
    return SimilarSoldListingsDataState(
        similarListings = similarSoldListings.toPersistentList()
    )
}

fun SoldListing.asSoldInfoDataState(): SoldInfoDataState {
    return SoldInfoDataState(
        soldAt = soldAt,
        sellingPrice = sellingPrice?.formatted
    )
}
