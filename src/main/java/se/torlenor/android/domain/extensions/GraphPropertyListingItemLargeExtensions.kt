/*
 * Converts GraphQL listing fragments into the domain PropertyListingItem used for search result
 * cards. The main converter checks which listing variant the fragment carries and builds the item
 * from that variant's own fields. Fields that every variant shares, such as address, housing form,
 * labels and saved state, are read from the outer fragment. Private helpers supply the location
 * text, broker logo, thumbnails, large-image flag and open-house sorting text. The list converter
 * runs every listing through it, drops listings with no known variant and keeps the server's
 * total.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.fragment.GraphListingResultsLarge
import se.torlenor.android.apollo.fragment.GraphOpenHouse
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge
import se.torlenor.android.apollo.type.ListingProductCode
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.common.extensions.dtos.has3DLabel
import se.torlenor.android.common.extensions.dtos.hasVideoLabel
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.propertydetails.ListingPageType

/**
 * Safe calls make this null when the listing has no broker agency or the agency has no
 * customization.
 */
private fun GraphPropertyListingItemLarge.getBrokerLogoUrl() = brokerAgency?.brokerCustomization?.resultCardLogo

/**
 * Area and municipality name are joined with ", " after null or empty parts are filtered out, so
 * area "A" with municipality "B" gives "A, B" and a missing municipality gives just "A".
 */
private fun GraphPropertyListingItemLarge.getLocation() =
    listOf(
        area,
        municipality?.fullName
    ).filter { it.isNotNullNorEmpty() }.joinNotNull(", ")

/**
 * Only the first active product with the THUMBNAILS code is used. The result is null when there is
 * no such product or it does not cast to the thumbnails product, and images whose URL is null are
 * skipped.
 */
private fun GraphPropertyListingItemLarge.getThumbnails() =
    activeProducts.firstOrNull { it.code == ListingProductCode.THUMBNAILS }?.asThumbnailsProduct?.images?.mapNotNull { it.fragments.graphImageLarge.url }

/**
 * True as soon as any active product carries the LARGE_IMAGE code, whatever else that product
 * holds.
 */
private fun GraphPropertyListingItemLarge.hasLargeImage() = activeProducts.any { it.code == ListingProductCode.LARGE_IMAGE }

/**
 * The same accessor is declared once for each of three variant types, because each generated
 * variant type has its own upcomingOpenHouses field. Each yields null when that list is absent.
 */
private fun GraphPropertyListingItemLarge.AsActivePropertyListing.getGraphOpenHouse() = upcomingOpenHouses?.map { it.fragments.graphOpenHouse }
private fun GraphPropertyListingItemLarge.AsProjectUnit.getGraphOpenHouse() = upcomingOpenHouses?.map { it.fragments.graphOpenHouse }
private fun GraphPropertyListingItemLarge.AsProject.getGraphOpenHouse() = upcomingOpenHouses?.map { it.fragments.graphOpenHouse }

// Text for the selected sorting: the next open house date when sorting by it, otherwise empty
private fun List<GraphOpenHouse?>?.getSortingTerm(selectedSortingOption: ListingSearchForSaleSorting?) =
    selectedSortingOption?.let { sorting ->
        when (sorting) {
            // Only NEXT_OPEN_HOUSE produces text, formatted from the first entry's start. If that
            // list is empty or its first entry is null, the inner let gives null and the outer
            // elvis turns it into "". Callers use ?. on a missing open-house list, so then
            // sortingTerm is null rather than "".
            ListingSearchForSaleSorting.NEXT_OPEN_HOUSE -> this?.firstOrNull()?.let { openHouse ->
                DatetimeFormats.formatWeekdayDayMonthShort(openHouse.start)
            }
            else -> ""
        }
    } ?: ""

/**
 * The variants are tested in a fixed order and the first non-null one decides the mapping. A
 * fragment matching none of them returns null, which the list converter drops. The optional
 * sorting only affects sortingTerm.
 */
fun GraphPropertyListingItemLarge.toPropertyListingItem(selectedSortingOption: ListingSearchForSaleSorting? = null): PropertyListingItem? {

    val activeProperty = asActivePropertyListing
    val projectUnit = asProjectUnit
    val project = asProject
    val deactivatedBeforeOpenHouseProperty = asDeactivatedBeforeOpenHousePropertyListing
    val deactivatedProperty = asDeactivatedPropertyListing

    // Labels are converted once and reused for the video and 3D flags and for the labels field.
    val dtoLabels = labels.map { label -> label.fragments.graphLabel.toDtoLabel() }

    return when {
        // For an active listing, the numeric living area, supplemental area and room count are
        // converted to Float before NumberFormats adds the unit, and money fields take the
        // server's formatted text. daysOnTorlenor is kept only when the listing is not upcoming.
        activeProperty != null -> {
            PropertyListingItem(
                id = id,
                listingType = ListingPageType.ACTIVE_PROPERTY,
                imageUrl = activeProperty.thumbnail?.fragments?.graphImage3X?.url,
                streetAddress = streetAddress,
                location = getLocation(),
                livingArea = activeProperty.livingArea,
                formattedAskingPrice = activeProperty.askingPrice?.fragments?.graphMoney?.formatted,
                formattedLivingArea = activeProperty.livingArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedLandArea = activeProperty.formattedLandArea,
                formattedSupplementalArea = activeProperty.supplementalArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedRooms = activeProperty.numberOfRooms?.toFloat()?.let { with(NumberFormats) { it.formatRoomsWithUnit() } },
                formattedFee = activeProperty.fee?.fragments?.graphMoney?.formatted,
                formattedSquareMeterPrice = activeProperty.squareMeterPrice?.fragments?.graphMoney?.formatted,
                housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
                housingFormGroup = housingForm.fragments.graphHousingForm.primaryGroup,
                hasVideo = dtoLabels.hasVideoLabel(),
                has3D = dtoLabels.has3DLabel(),
                isSaved = isSaved,
                brokerLogoUrl = getBrokerLogoUrl(),
                hasLargeImage = hasLargeImage(),
                thumbnails = getThumbnails(),
                sortingTerm = activeProperty.getGraphOpenHouse()?.getSortingTerm(selectedSortingOption),
                daysOnTorlenor = if (!isUpcoming) activeProperty.daysOnTorlenor else null,
                labels = dtoLabels,
                packagePurchase = packagePurchase,
                gaPageViewCustomDimensions = activeProperty.gaPageViewCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension },
                gaClickCustomDimensions = activeProperty.gaClickCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension }
            )
        }
        // A project unit is mapped field for field like an active listing; only listingType
        // differs.
        projectUnit != null -> {
            PropertyListingItem(
                id = id,
                listingType = ListingPageType.PROJECTUNIT,
                imageUrl = projectUnit.thumbnail?.fragments?.graphImage3X?.url,
                streetAddress = streetAddress,
                location = getLocation(),
                livingArea = projectUnit.livingArea,
                formattedAskingPrice = projectUnit.askingPrice?.fragments?.graphMoney?.formatted,
                formattedLivingArea = projectUnit.livingArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedLandArea = projectUnit.formattedLandArea,
                formattedSupplementalArea = projectUnit.supplementalArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedRooms = projectUnit.numberOfRooms?.toFloat()?.let { with(NumberFormats) { it.formatRoomsWithUnit() } },
                formattedFee = projectUnit.fee?.fragments?.graphMoney?.formatted,
                formattedSquareMeterPrice = projectUnit.squareMeterPrice?.fragments?.graphMoney?.formatted,
                housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
                housingFormGroup = housingForm.fragments.graphHousingForm.primaryGroup,
                hasVideo = dtoLabels.hasVideoLabel(),
                has3D = dtoLabels.has3DLabel(),
                isSaved = isSaved,
                brokerLogoUrl = getBrokerLogoUrl(),
                hasLargeImage = hasLargeImage(),
                thumbnails = getThumbnails(),
                sortingTerm = projectUnit.getGraphOpenHouse()?.getSortingTerm(selectedSortingOption),
                daysOnTorlenor = if (!isUpcoming) projectUnit.daysOnTorlenor else null,
                labels = dtoLabels,
                packagePurchase = packagePurchase,
                gaPageViewCustomDimensions = projectUnit.gaPageViewCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension },
                gaClickCustomDimensions = projectUnit.gaClickCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension }
            )

        }
        // A project has no single-unit values, so it takes the server's preformatted ranges and
        // lowest prices instead of formatting numbers. It leaves livingArea unset and sets
        // supplemental area to null. hbpEnabled picks PROJECT_HBP over PROJECT. packagePurchase
        // and the GA dimensions are not passed, so the constructor defaults apply.
        project != null -> {
            PropertyListingItem(
                id = id,
                listingType = if (project.hbpEnabled) ListingPageType.PROJECT_HBP else ListingPageType.PROJECT,
                imageUrl = project.thumbnail?.fragments?.graphImage3X?.url,
                streetAddress = streetAddress,
                location = getLocation(),
                formattedAskingPrice = project.formattedLowestPrice,
                formattedLivingArea = project.formattedLivingAreaRange,
                formattedLandArea = project.formattedLandAreaRange,
                formattedSupplementalArea = null,
                formattedRooms = project.formattedRoomsRange,
                formattedFee = project.formattedLowestFee,
                formattedSquareMeterPrice = project.formattedLowestSquareMeterPrice,
                housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
                housingFormGroup = housingForm.fragments.graphHousingForm.primaryGroup,
                hasVideo = dtoLabels.hasVideoLabel(),
                has3D = dtoLabels.has3DLabel(),
                isSaved = isSaved,
                brokerLogoUrl = getBrokerLogoUrl(),
                hasLargeImage = hasLargeImage(),
                thumbnails = getThumbnails(),
                sortingTerm = project.getGraphOpenHouse()?.getSortingTerm(selectedSortingOption),
                daysOnTorlenor = if (!isUpcoming) project.daysOnTorlenor else null,
                labels = dtoLabels,
                isProject = true

            )
        }
        // This variant reads its thumbnail from the large image fragment instead of the 3X one and
        // sets no sortingTerm. It flags isDeactivatedBeforeOpenHouse and links the sold listing's
        // id when one exists.
        deactivatedBeforeOpenHouseProperty != null -> {
            PropertyListingItem(
                id = id,
                listingType = ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE,
                imageUrl = deactivatedBeforeOpenHouseProperty.thumbnail?.fragments?.graphImageLarge?.url,
                streetAddress = streetAddress,
                location = getLocation(),
                livingArea = deactivatedBeforeOpenHouseProperty.livingArea,
                formattedAskingPrice = deactivatedBeforeOpenHouseProperty.askingPrice?.fragments?.graphMoney?.formatted,
                formattedLivingArea = deactivatedBeforeOpenHouseProperty.livingArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedLandArea = deactivatedBeforeOpenHouseProperty.formattedLandArea,
                formattedSupplementalArea = deactivatedBeforeOpenHouseProperty.supplementalArea?.toFloat()?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
                formattedRooms = deactivatedBeforeOpenHouseProperty.numberOfRooms?.toFloat()?.let { with(NumberFormats) { it.formatRoomsWithUnit() } },
                formattedFee = deactivatedBeforeOpenHouseProperty.fee?.fragments?.graphMoney?.formatted,
                formattedSquareMeterPrice = deactivatedBeforeOpenHouseProperty.squareMeterPrice?.fragments?.graphMoney?.formatted,
                housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
                housingFormGroup = housingForm.fragments.graphHousingForm.primaryGroup,
                hasVideo = dtoLabels.hasVideoLabel(),
                has3D = dtoLabels.has3DLabel(),
                isDeactivatedBeforeOpenHouse = true,
                isSaved = isSaved,
                brokerLogoUrl = getBrokerLogoUrl(),
                hasLargeImage = hasLargeImage(),
                thumbnails = getThumbnails(),
                daysOnTorlenor = if (!isUpcoming) deactivatedBeforeOpenHouseProperty.daysOnTorlenor else null,
                labels = dtoLabels,
                soldPropertyId = deactivatedBeforeOpenHouseProperty.soldListing?.id,
                packagePurchase = packagePurchase,
                gaPageViewCustomDimensions = deactivatedBeforeOpenHouseProperty.gaPageViewCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension },
                gaClickCustomDimensions = deactivatedBeforeOpenHouseProperty.gaClickCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension }
            )
        }
        // A deactivated listing gets a minimal card: no image, prices, areas, thumbnails, days
        // count or analytics dimensions, only identity, location, housing form, labels, the broker
        // logo and the sold listing link.
        deactivatedProperty != null -> {
            PropertyListingItem(
                id = id,
                listingType = ListingPageType.DEACTIVATED,
                streetAddress = streetAddress,
                location = getLocation(),
                housingFormEnum = housingForm.fragments.graphHousingForm.symbol,
                housingFormGroup = housingForm.fragments.graphHousingForm.primaryGroup,
                isDeactivated = true,
                isSaved = isSaved,
                brokerLogoUrl = getBrokerLogoUrl(),
                labels = dtoLabels,
                soldPropertyId = deactivatedProperty.soldListing?.id
            )
        }
        else -> null
    }
}

/**
 * No sorting option is passed here, so sortingTerm comes out "" or null. total is the server's
 * count and not the size of the mapped list, so the two can differ when listings are dropped as
 * unknown variants.
 */
fun GraphListingResultsLarge.toPropertyListingItems() =
    listings.mapNotNull { it.fragments.graphPropertyListingItemLarge.toPropertyListingItem() }.let { listings ->
        PropertyListingItems(
            list = listings,
            total = total
        )
    }
