/*
 * Converts listing fragments from the GraphQL API into PropertyListingItem models for list
 * display. toPropertyListingItem finds which listing variant the fragment carries, copies the
 * shared fields, and formats price, living area and rooms per variant. The two private
 * getTertiaryInfo helpers then pick what goes in the area and rooms slots based on housing form.
 * toPropertyListingItems applies this to a whole result page.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.fragment.GraphListingResultsMedium
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.extensions.dtos.has3DLabel
import se.torlenor.android.common.extensions.dtos.hasVideoLabel
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.propertydetails.ListingPageType

/**
 * Builds the location line from area and municipality name. listOfNotNull drops nulls, the filter
 * drops empty strings, and the rest are joined with ", ". For example, area "A" and municipality
 * "B" give "A, B", and an empty area with municipality "B" gives "B".
 */
private fun GraphPropertyListingMedium.getLocation(): String {
    return listOfNotNull(area, municipality?.fullName)
        .filter { it.isNotNullNorEmpty() }
        .joinNotNull(", ")
}

/**
 * Picks the value for the living-area slot. Homesteads and plots get an empty string, so that slot
 * shows nothing. Every other housing form gets the livingArea passed in, which may be null.
 */
private fun GraphPropertyListingMedium.getTertiaryInfo2(livingArea: String?): String? {

    return when (housingForm.fragments.graphHousingForm.symbol) {
        HousingFormEnum.APARTMENT,
        HousingFormEnum.OTHER -> livingArea

        HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> ""

        else -> livingArea
    }
}

/**
 * Picks the value for the rooms slot. For homesteads and plots, the listing's own
 * formattedLandArea replaces the rooms value passed in. Every other housing form gets rooms
 * unchanged.
 */
private fun GraphPropertyListingMedium.getTertiaryInfo3(rooms: String?): String? {
    return when (this.housingForm.fragments.graphHousingForm.symbol) {
        HousingFormEnum.APARTMENT,
        HousingFormEnum.OTHER -> rooms

        HousingFormEnum.HOMESTEAD, HousingFormEnum.PLOT -> {
            this.formattedLandArea
        }

        else -> rooms
    }
}

/**
 * Returns null when the fragment matches none of the four variants. The variants are checked in a
 * fixed order (active, project, project unit, deactivated before open house), so the first
 * non-null one decides the listing type. Labels are converted once and shared by every branch for
 * labels, hasVideo and has3D.
 */
fun GraphPropertyListingMedium.toPropertyListingItem(): PropertyListingItem? {
    // Converts labels up front because every branch needs the same DTO list.
    val labels = this.labels.map { it.fragments.graphLabel.toDtoLabel() }
    val graphPropertyListingMediumActive = this.asActivePropertyListing
    val graphPropertyListingMediumProject = this.asProject
    val graphPropertyListingMediumProjectUnit = this.asProjectUnit
    val graphPropertyListingMediumDeactivatedBeforeOpenHouse = this.asDeactivatedBeforeOpenHousePropertyListing

    // For active listings, living area and room count are numbers. Each is converted to Float and
    // formatted by NumberFormats, so a null number stays null before the housing-form helpers run.
    return if (graphPropertyListingMediumActive != null) {
        this.asActivePropertyListing?.let {
            PropertyListingItem(
                id = this.id,
                listingType = ListingPageType.ACTIVE_PROPERTY,
                imageUrl = it.thumbnail?.fragments?.graphImageLarge?.url,
                streetAddress = this.streetAddress,
                location = this.getLocation(),
                formattedAskingPrice = it.askingPrice?.fragments?.graphMoney?.formatted,
                formattedLivingArea = getTertiaryInfo2(with(NumberFormats) { it.livingArea?.toFloat()?.formatAreaNoGroupingWithUnit() }),
                formattedRooms = getTertiaryInfo3(with(NumberFormats) { it.numberOfRooms?.toFloat()?.formatRoomsWithUnit() }),
                housingFormEnum = this.housingForm.fragments.graphHousingForm.symbol,
                labels = labels,
                hasVideo = labels.hasVideoLabel(),
                has3D = labels.has3DLabel()
            )
        }
    } else if (graphPropertyListingMediumProject != null) {
        // Projects already come with formatted strings: lowest price, living-area range and rooms
        // range. These are passed as they are. hbpEnabled decides between the PROJECT_HBP and
        // PROJECT page types.
        this.asProject?.let {
            PropertyListingItem(
                id = this.id,
                listingType = if (it.hbpEnabled) ListingPageType.PROJECT_HBP else ListingPageType.PROJECT,
                imageUrl = it.thumbnail?.fragments?.graphImageLarge?.url,
                streetAddress = this.streetAddress,
                location = this.getLocation(),
                formattedAskingPrice = it.formattedLowestPrice,
                formattedLivingArea = getTertiaryInfo2(it.formattedLivingAreaRange),
                formattedRooms = getTertiaryInfo3(it.formattedRoomsRange),
                housingFormEnum = this.housingForm.fragments.graphHousingForm.symbol,
                labels = labels,
                hasVideo = labels.hasVideoLabel(),
                has3D = labels.has3DLabel()
            )
        }
    } else if (graphPropertyListingMediumProjectUnit != null) {
        // Project units are formatted the same way as active listings: price from the money
        // fragment, area and rooms from numbers via NumberFormats.
        this.asProjectUnit?.let {
            PropertyListingItem(
                id = this.id,
                listingType = ListingPageType.PROJECTUNIT,
                imageUrl = it.thumbnail?.fragments?.graphImageLarge?.url,
                streetAddress = this.streetAddress,
                location = this.getLocation(),
                formattedAskingPrice = it.askingPrice?.fragments?.graphMoney?.formatted,
                formattedLivingArea = getTertiaryInfo2(with(NumberFormats) { it.livingArea?.toFloat()?.formatAreaNoGroupingWithUnit() }),
                formattedRooms = getTertiaryInfo3(with(NumberFormats) { it.numberOfRooms?.toFloat()?.formatRoomsWithUnit() }),
                housingFormEnum = this.housingForm.fragments.graphHousingForm.symbol,
                labels = labels,
                hasVideo = labels.hasVideoLabel(),
                has3D = labels.has3DLabel()
            )
        }
    } else if (graphPropertyListingMediumDeactivatedBeforeOpenHouse != null) {
        // Deactivated listings pass no price, living area or rooms, so those fields take whatever
        // defaults PropertyListingItem declares. isDeactivatedBeforeOpenHouse is set only in this
        // branch.
        this.asDeactivatedBeforeOpenHousePropertyListing?.let {
            PropertyListingItem(
                id = this.id,
                listingType = ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE,
                imageUrl = it.thumbnail?.fragments?.graphImageLarge?.url,
                streetAddress = this.streetAddress,
                location = this.getLocation(),
                housingFormEnum = this.housingForm.fragments.graphHousingForm.symbol,
                labels = labels,
                hasVideo = labels.hasVideoLabel(),
                has3D = labels.has3DLabel(),
                isDeactivatedBeforeOpenHouse = true
            )
        }
    } else null
}

/**
 * Listings that convert to null are dropped by mapNotNull, but total is copied from the response
 * unchanged. Total can therefore be larger than the list size.
 */
fun GraphListingResultsMedium.toPropertyListingItems(): PropertyListingItems =
    PropertyListingItems(
        list = this.listings.mapNotNull { it.fragments.graphPropertyListingMedium.toPropertyListingItem() },
        total = this.total
    )
