/*
 * Extension functions and properties turn a PropertyListing into display strings, image and label
 * lists, and flags. Most string getters prefer a preformatted value from the listing, then fall
 * back to formatting a raw number, and end with an empty string instead of null. The two
 * deactivation checks compare listingType against fixed strings. The video, 3D and state-label
 * helpers build on those checks, so listings of either deactivated type lose their media labels
 * and keep at most a removal label.
 */
package se.torlenor.android.common.extensions.dtos

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats.formatMonthYear
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.defaultNumberFormat
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.formatAreaNoGroupingWithUnit
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.formatAreaWithUnit
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats.formatRoomsWithUnit
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.core.modelmappers.ImageModelMapper
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.extensions.getDisplayString
import se.torlenor.android.domain.dtos.extensions.getReadyAtDisplayString
import se.torlenor.android.domain.dtos.extensions.hasBusinessProProduct
import se.torlenor.android.domain.dtos.extensions.hasLargeImageProduct

fun PropertyListing.getTypeIconResId(): Int {
    return PropertyIconDictionary.getSimplifiedHousingFormResourceId(this.housingForm?.symbol)
}

/**
 * Gives an empty string when there is no 3D attachment, so callers test for blank rather than
 * null.
 */
fun PropertyListing.get3DUrl(): String {
    return threeDAttachment?.url ?: ""
}

fun PropertyListing.getVideoUrl(): String {
    return videoAttachment?.videoTorlenorUrl ?: ""
}

/**
 * Skips streams with blank embed URLs; null when there are no ended streams or none qualifies.
 */
fun PropertyListing.getRecordedVideoUrl(): String? {
    return this.endedLiveStreams
        ?.firstOrNull { it.embedUrl.isNotBlank() }
        ?.embedUrl
}

/**
 * Null or empty parts are dropped before joining, so an area with no municipality shows without a
 * dangling comma.
 */
fun PropertyListing.getLocationDisplayString() =
    listOf(area, municipality?.fullName)
        .filter { it.isNotNullNorEmpty() }
        .joinNotNull(", ")

fun PropertyListing.getLivingAreaWithoutUnitDisplayString() = livingArea?.defaultNumberFormat() ?: ""

fun PropertyListing.getSupplementalAreaDisplayString(): String =
    supplementalArea?.formatAreaNoGroupingWithUnit() ?: ""

/**
 * A null or 0f supplemental area shows only the living area, possibly as a range. Otherwise the
 * result is the bare living-area number, " + ", then the supplemental area with its unit, so the
 * unit appears once. This branch ignores formattedLivingAreaRange.
 */
fun PropertyListing.getAreaString(): String {
    return when {
        supplementalArea == null || supplementalArea == 0f -> {
            getLivingAreaDisplayString()
        }
        else -> {
            getLivingAreaWithoutUnitDisplayString() + " + " + getSupplementalAreaDisplayString()
        }
    }
}

/**
 * A preformatted range wins over the raw living area.
 */
fun PropertyListing.getLivingAreaDisplayString(): String {
    return formattedLivingAreaRange ?: livingArea?.formatAreaNoGroupingWithUnit() ?: ""
}

fun PropertyListing.getLandAreaDisplayString(): String {
    return formattedLandArea ?: landArea?.formatAreaWithUnit() ?: ""
}

fun PropertyListing.getRoomsToDisplayString(): String =
    formattedRoomsRange ?: numberOfBedrooms?.formatRoomsWithUnit() ?: ""

fun PropertyListing.getPriceDisplayString() =
    formattedLowestPrice ?: askingPrice?.getDisplayString() ?: ""

fun PropertyListing.getTenureDisplayString() = tenure?.name ?: ""

fun PropertyListing.getPublishAtDisplayString() = publishedAt?.let { formatMonthYear(it) } ?: ""

fun PropertyListing.getReadyAtDisplayString() = occupancy?.getReadyAtDisplayString() ?: ""

/**
 * A null or empty images list falls back to a one-item list built from the thumbnail.
 */
fun PropertyListing.getImageList(): List<Image> {

    val hasImages = this.images?.images?.isNotEmpty() ?: false

    return when(hasImages) {
        true -> this.images?.images?.map { it.toImage() } ?: emptyList()
        else -> listOf(this.thumbnail.toImage())
    }
}

fun PropertyListing.mapImages(): List<Image> {
    return ImageModelMapper.mapFromPropertyListing(this)
}

/**
 * Either deactivated type hides the label even when a video label exists.
 */
fun PropertyListing.showVideoLabel(): Boolean =
    !isDeactivatedBeforeOpenHouse && !isDeleted && labels.hasVideoLabel()

fun PropertyListing.show3DLabel(): Boolean =
    !isDeactivatedBeforeOpenHouse && !isDeleted && labels.has3DLabel()

fun PropertyListing.hasLargeImage(): Boolean =
    activeProducts.hasLargeImageProduct()

val PropertyListing.isDeleted: Boolean
    get() = listingType == "DeactivatedPropertyListing"

val PropertyListing.isDeactivatedBeforeOpenHouse: Boolean
    get() = listingType == "DeactivatedBeforeOpenHousePropertyListing"

val PropertyListing.isDeactivated: Boolean
    get() = isDeactivatedBeforeOpenHouse || isDeleted

val PropertyListing.isProProject: Boolean
    get() = activeProducts.hasBusinessProProduct()

/**
 * Active listings take the prioritized labels. Deactivated ones keep only the removed label, if
 * one is found. The result is then cut to count, default 3, so a count of 0 gives an empty list.
 */
fun PropertyListing.getPrioritizedStateLabels(count: Int = 3): List<Label> {
    val allLabels = mutableListOf<Label>()
    if (!isDeleted && !isDeactivatedBeforeOpenHouse) {
        allLabels += labels.getPrioritizedLabels()
    }
    else {
        val maybeRemovedLabel = labels.findRemovedLabel()
        if (maybeRemovedLabel != null) {
            allLabels += maybeRemovedLabel
        }
    }

    return allLabels.take(count)
}

fun PropertyListing.getBrokerAgencyLogoUrl(): String? = brokerAgency?.getFirmLogoUrl()
