/*
 * Converts a sold-property-timeline query result (Listing2) into a SoldPropertyTimelineListing for
 * display, together with a GA4 ListingPage tracking payload. toSoldPropertyTimelineListing is the
 * entry point: it returns null unless the listing is an active property listing. Otherwise it
 * builds info rows and formats the construction year span. It turns the sale, building and
 * similar-sold histories into SaleEvent values through the two toPropertySale overloads, and
 * builds the tracking page through buildListingPage and buildBrokerData. The functions keep no
 * state of their own and share only the listing, its active part and the resolved housing form
 * passed between them.
 */
package se.torlenor.android.soldpropertytimeline.data.mapping

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.Listing
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.corelisting.model.ListingInfoState.Item
import se.torlenor.android.corelisting.model.ListingInfoState.ItemAction
import se.torlenor.android.corelisting.model.ListingInfoState.ItemType
import se.torlenor.android.corelisting.model.ListingItemTypes
import se.torlenor.android.corelisting.model.compactBy
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.extensions.toHousingForm
import unnamed.AndroidGetSoldPropertyTimelineQuery.Listing2
import unnamed.AndroidGetSoldPropertyTimelineQuery.OnActivePropertyListing
import unnamed.ErrorReporter
import unnamed.GraphPropertySale
import unnamed.GraphSoldPropertyListing
import unnamed.PriceFormats
import unnamed.SaleEvent
import unnamed.SoldPropertyTimelineListing
import kotlin.math.roundToInt
import unnamed.toMoney
import unnamed.toImage
import unnamed.toLocationModel

/**
 * Returns null when the listing has no broker agency, even if a broker is present; brokerId can
 * still be null when only the agency is known. upgraded is true only when enhancedBrokerCard is
 * exactly true, so a missing customization counts as false.
 */
private fun buildBrokerData(listing: Listing2): BrokerData? {
    // Without a broker agency no broker data is tracked
    val brokerAgency = listing.brokerAgency?.graphBrokerAgency ?: return null
    return BrokerData(
        brokerId = listing.broker?.graphListingBroker?.id,
        agencyId = brokerAgency.id,
        upgraded = brokerAgency.brokerCustomization?.enhancedBrokerCard == true,
        agencyName = brokerAgency.name,
    )
}

/**
 * Lists candidate info rows in display order. Each optional row turns to null when its source is
 * missing or formats to an empty string, and listOfNotNull drops it, so only the housing form row
 * is always present. A room count of 0.0 counts as missing. For times viewed, a null
 * daysOnTorlenor becomes Int.MAX_VALUE and fails the check, so 12 days shows the row while 31 days
 * or an unknown age hides it.
 */
private fun buildInfoItems(
    listing: Listing2,
    active: OnActivePropertyListing,
    housingForm: HousingForm,
): List<ListingInfoState.Item> = listOfNotNull(
    Item(housingForm.name, ItemType.HousingForm),
    listing.tenure.name.takeIf { it.isNotEmpty() }?.let {
        Item(value = it, type = ItemType.Tenure)
    },
    listing.numberOfRooms?.takeIf { it != 0.0 }?.let { roomCount ->
        Item(
            value = PriceFormats.formatRooms(roomCount),
            type = ItemType.NumberOfRooms,
        )
    },
    listing.livingArea?.let { PriceFormats.formatArea(it) }?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.LivingArea) },
    listing.landArea?.let { PriceFormats.formatArea(it) }?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.LandArea) },
    active.formattedFloor?.takeIf { it.isNotEmpty() }?.let { Item(it, ItemType.Floor) },
    listing.fee?.graphMoney?.toMoney()?.formatted?.takeIf { it.isNotEmpty() }?.let { fee ->
        Item(fee, ItemType.Fee)
    },
    listing.runningCosts?.graphMoney?.toMoney()?.formatted?.takeIf { it.isNotEmpty() }?.let { cost ->
        Item(cost, ItemType.RunningCost, ItemAction.ServiceCost)
    },
    // Times viewed is only shown for listings published at most 30 days ago
    active.timesViewed.takeIf { (active.daysOnTorlenor ?: Int.MAX_VALUE) <= 30 }?.let { timesViewed ->
        Item(timesViewed.toString(), ItemType.TimesViewed, ItemAction.TimesViewed)
    },
    active.energyClassification?.classification?.takeIf { it.isNotEmpty() }?.let { energyClass ->
        Item(energyClass, ItemType.EnergyClass, ItemAction.EnergyClass)
    },
)

private fun buildListingPage(
    listing: Listing2,
    active: OnActivePropertyListing,
    housingForm: HousingForm,
): ListingOrSoldPage.ListingPage {
    // Tracking expects the available amenities as a comma separated list, e.g. "amenity1,amenity2"
    val amenities = listing.relevantAmenities.map { it.graphAmenity.toLocationModel() }
        .filter { it.isAvailable == true }
        .joinToString(",") { it.kind.name.lowercase() }

    val trackingBrokerData = buildBrokerData(listing)

    // Money fields are converted from cents and truncated toward zero, so 350050 cents gives 3500
    // kr. Areas are rounded to the nearest whole number instead, so 74.5 becomes 75. The listing
    // status is UPCOMING for upcoming listings and FOR_SALE for all others.
    return ListingOrSoldPage.ListingPage(
        listing = Listing(
            listingStatus = if (listing.isUpcoming) ListingStatus.UPCOMING else ListingStatus.FOR_SALE,
            listingId = listing.id,
            housingForm = housingForm.symbol.name.lowercase(),
            tenure = listing.tenure.symbol.name.lowercase(),
            amenities = amenities,
            streetAddress = listing.streetAddress,
            districts = listing.districts.map { it.fullName },
            municipality = listing.municipality?.fullName,
            county = listing.county?.fullName,
            brokerData = trackingBrokerData,
            // Money amounts are given in cents
            operationCostInKr = listing.runningCosts?.graphMoney?.toMoney()?.amountInCents?.div(100)?.toInt(),
            feeInKr = listing.fee?.graphMoney?.toMoney()?.amountInCents?.div(100)?.toInt(),
            landArea = listing.landArea?.roundToInt(),
            livingArea = listing.livingArea?.roundToInt(),
            priceInKr = listing.askingPrice?.graphMoney?.toMoney()?.amountInCents?.div(100)?.toInt(),
            rooms = listing.numberOfRooms?.toFloat(),
            supplementalArea = listing.supplementalArea?.roundToInt(),
            districtIds = listing.districts.map { it.id },
            photoAgency = null,
            floorplan = listing.floorPlanImages.isNotEmpty(),
            imagesCount = null,
        ),
        type = ListingOrSoldPage.ListingPage.Type.COMMON_LISTING,
        state = ListingOrSoldPage.ListingPage.State.ACTIVE,
        packageType = listing.activePackage?.name?.lowercase(),
        upcomingShowings = null,
        newConstruction = active.isNewConstruction,
        publicationDate = active.publishedAt?.let { DatetimeFormats.formatTracking(it) },
        biddingStatus = active.biddingStarted,
        videoStatus = null,
        threeDStatus = null,
        sellersPackageRecommendation = listing.sellerPackageRecommendation?.packageCode?.name?.lowercase(),
        project = null,
        soldPricesCount = active.saleHistory.size,
    )
}

/**
 * Returns null for an empty span and reports a failed check for a single-element span. Equal first
 * and second years collapse to one value, so [1972, 1972] gives "1972". Otherwise every element is
 * joined, so [1968, 1972] gives "1968 - 1972" and a longer list keeps all its years.
 */
private fun formatConstructionYearSpan(span: List<Int>): String? {
    if (!span.isNotNullNorEmpty()) return null

    if (span.size < 2) {
        ErrorReporter.report("Check failed.")
        return null
    }
    return if (span[0] == span[1]) {
        span[0].toString()
    } else {
        span.joinToString(separator = " - ")
    }
}

fun Listing2.toSoldPropertyTimelineListing(): SoldPropertyTimelineListing? {
    // Only active property listings can be mapped, otherwise null is returned.
    val active = onActivePropertyListing ?: return null

    // The resolved housing form drives the info rows, the compactBy item types, housingFormGroup
    // and the tracking housing form, so it is computed once and passed on.
    val formattedHousingForm = housingForm.graphHousingForm.toHousingForm()
    val infoItems = buildInfoItems(this, active, formattedHousingForm)
        .compactBy(ListingItemTypes.itemTypesFor(formattedHousingForm.symbol))

    // Inside the initializer, area still refers to the receiver's property because the local is
    // not yet declared. joinNotNull then combines it with the municipality name, skipping
    // whichever is null.
    val area = listOf(
        area,
        municipality?.fullName,
    ).joinNotNull()

    val askingPrice =
        askingPrice?.graphMoney?.toMoney()?.formatted

    // A missing constructionYearSpan becomes an empty list, which yields a null construction year
    // without a report.
    val constructionYearSpan = formatConstructionYearSpan(constructionYearSpan.orEmpty())

    // Sales whose date cannot be parsed map to null and are left out; tracking counts the sale
    // history as the response gives it.
    val saleHistory = active.saleHistory.mapNotNull { it.graphPropertySale.toPropertySale() }
        .toImmutableList()
    // Uses the same conversion as the sale history, so building events without a parseable date
    // are dropped in the same way.
    val buildingHistory = active.buildingHistory.mapNotNull { it.graphPropertySale.toPropertySale() }
        .toImmutableList()

    // A null list, null entries and listings whose soldAt is missing or unparseable all fall away,
    // and a null list ends as an empty persistent list.
    val similarSoldListings = similarSoldListings?.map { it?.graphSoldPropertyListing?.toPropertySale() }
        ?.mapNotNull { it }
        ?.toImmutableList()
        ?: persistentListOf()

    // The tracking page is built from the same listing and active part, but its soldPricesCount
    // counts raw sale history entries.
    val listingPage =
        buildListingPage(this, active, formattedHousingForm)

    return SoldPropertyTimelineListing(
        address = streetAddress,
        area = area,
        housingFormGroup = formattedHousingForm.primaryGroup,
        askingPrice = askingPrice,
        constructionYear = constructionYearSpan,
        saleHistory = saleHistory,
        similarSoldListings = similarSoldListings,
        buildingHistory = buildingHistory,
        infoItems = infoItems.toImmutableList(),
        listingPage = listingPage
    )
}

/**
 * The ?: return null inside the date argument makes the whole function return null when soldAt is
 * missing or cannot be parsed, and unlike the GraphPropertySale overload it reports nothing.
 * Prices come already formatted from graphMoney, image edges without an image are skipped, and an
 * empty broker profile URL becomes null.
 */
fun GraphSoldPropertyListing.toPropertySale(): SaleEvent? {
    return SaleEvent(
        listingId = id,
        finalPrice = sellingPrice?.graphMoney?.formatted,
        date = soldAt?.let { DatetimeFormats.toLocalDate(it) } ?: return null,
        askingPrice = askingPrice?.graphMoney?.formatted,
        fee = fee?.graphMoney?.formatted,
        formattedFloor = formattedFloor,
        formattedLivingArea = formattedLivingArea,
        formattedNumberOfRooms = formattedNumberOfRooms,
        squareMeterPrice = squareMeterSellingPrice?.graphMoney?.formatted,
        adress = streetAddress,
        photos = attributedImages.images.edges
            .mapNotNull { it.node?.graphImage?.toImage() }
            .toPersistentList(),
        brokerId = broker?.id,
        brokerName = broker?.name,
        brokerProfilePhotoUrl = broker?.profileImage?.url?.takeIf { it.isNotEmpty() },
        brokerCompanyId = brokerAgency?.id,
        brokerCompanyName = brokerAgency?.name,
    )
}


/**
 * A sold date that fails to parse is reported and gives null, which callers drop with mapNotNull.
 * Prices, floor, area and rooms are copied as given, while photos and every broker field are set
 * to null.
 */
fun GraphPropertySale.toPropertySale(): SaleEvent? {
    val soldDate =
        DatetimeFormats.toLocalDate(soldAt)

    if (soldDate == null) {
        ErrorReporter.report("Failed to parse date")
        return null
    }

    return SaleEvent(
        listingId = id,
        finalPrice = finalPrice,
        date = soldDate,
        askingPrice = askingPrice,
        fee = fee,
        formattedFloor = floor,
        formattedLivingArea = livingArea,
        formattedNumberOfRooms = rooms,
        squareMeterPrice = squareMeterPrice,
        adress = streetAddress,
        photos = null,
        brokerId = null,
        brokerName = null,
        brokerProfilePhotoUrl = null,
        brokerCompanyId = null,
        brokerCompanyName = null,
    )
}
