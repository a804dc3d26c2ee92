/*
 * Converts a GraphQL page of project units into the featured-units model shown as property listing
 * cards. The public extension walks the result's elements, skips null entries and entries lacking
 * the unit fragment, and maps each remaining unit through the private converter. The total comes
 * from the caller, not from the result.
 */
package se.torlenor.android.domain.mapper

import se.torlenor.android.apollo.fragment.GraphProjectUnit
import se.torlenor.android.apollo.fragment.GraphProjectUnitResults
import se.torlenor.android.common.extensions.dtos.has3DLabel
import se.torlenor.android.common.extensions.dtos.hasVideoLabel
import se.torlenor.android.common.extensions.dtos.removeNewConstructionLabel
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.models.ProjectFeaturedUnits
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.ListingPageType

/**
 * totalUnits is stored as given, so it can differ from the size of the mapped list. A null
 * elements list yields an empty list.
 */
fun GraphProjectUnitResults.toFeaturedProjectUnits(
    totalUnits: Int,
): ProjectFeaturedUnits {
    return ProjectFeaturedUnits(
        list = elements?.mapNotNull { it?.fragments?.graphProjectUnit?.let { unit -> unit.toFeaturedUnitItem() } } ?: emptyList(),
        total = totalUnits
    )
}

/**
 * Labels are converted three times: once for display with the new-construction label removed, and
 * once each from the full list to derive the video and 3D flags. Location falls back to the
 * municipality name when the description is null or empty.
 */
private fun GraphProjectUnit.toFeaturedUnitItem() =
    PropertyListingItem(
        streetAddress = streetAddress,
        id = id,
        formattedLivingArea = livingArea?.let { with(NumberFormats) { it.toFloat().formatAreaNoGroupingWithUnit() } },
        imageUrl = thumbnail?.fragments?.graphImage3X?.url,
        listingType = ListingPageType.PROJECTUNIT,
        location = description.takeUnless { it.isNullOrEmpty() } ?: municipality?.fullName,
        formattedAskingPrice = askingPrice?.fragments?.graphMoney?.formatted,
        labels = labels.map { it.fragments.graphLabel.toDtoLabel() }.removeNewConstructionLabel(),
        housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
        formattedRooms = numberOfRooms?.let { with(NumberFormats) { it.toFloat().formatRoomsWithUnit() } },
        hasVideo = labels.map { it.fragments.graphLabel.toDtoLabel() }.hasVideoLabel(),
        has3D = labels.map { it.fragments.graphLabel.toDtoLabel() }.has3DLabel(),
        isSaved = isSaved
    )
