/*
 * Turns a fetched sold-property sale into the SoldListing display model. mapToSoldListing reads
 * each field, mostly by unwrapping nested graph fragments into domain values, and hands the
 * broker, images, similar cards and analytics payload to private extension helpers on the same
 * Sale. buildSoldListing separately builds the analytics ListingOrSoldPage from the raw sale, so
 * amenities, money and the floor-plan test are computed twice rather than shared. The helpers keep
 * no state, so their call order does not matter.
 */
package se.torlenor.android.listingdetails.data.mapping

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.Listing
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.corelisting.model.fragments.BrokerAgencySection
import se.torlenor.android.corelisting.model.fragments.ListingBroker
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.extensions.toCoordinates
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.soldpropertytimeline.data.mapping.toPropertySale

import unnamed.AndroidGetSoldPropertyQuery
import unnamed.BrokerContact
import unnamed.GraphBroker
import unnamed.GraphHousingForm
import kotlin.math.roundToInt
import unnamed.toAmenity
import unnamed.toMoney
import unnamed.SoldListing

/**
 * Maps a sold property to the domain SoldListing model
 */
fun AndroidGetSoldPropertyQuery.Sale.mapToSoldListing(): SoldListing {
    val id = id
    // Each money value comes from a nullable chain ending in toMoney, so it is null as soon as the
    // wrapper or its graphMoney fragment is missing.
    val fee = fee?.graphMoney?.toMoney()
    val streetAddress = streetAddress
    val broker = extractBroker()
    val coordinates = coordinates?.graphCoordinates?.toCoordinates()
    val firmLogoUrl = brokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.getFirmLogoUrl()
    val location = municipality?.fullName
    val landArea = formattedLandArea
    val livingArea = formattedLivingArea
    val supplementalArea = formattedSupplementalArea
    val askingPrice = askingPrice?.graphMoney?.toMoney()
    val actualPrice = sellingPrice?.graphMoney?.toMoney()
    val squareMeterActualPrice = squareMeterSellingPrice?.graphMoney?.toMoney()
    val priceChange = priceChange?.graphMoney?.toMoney()
    val runningCosts = runningCosts?.graphMoney?.toMoney()
    val floor = formattedFloor
    val priceChangePercentage = formattedPriceChangePercentageWithSign
    val torlenorUrl = torlenorUrl
    val housingCooperative = housingCooperative
    // The span becomes display text or null: [1920, 1920] gives "1920", [1920, 1935] gives "1920 -
    // 1935", and a null or empty list gives null.
    val constructionYearSpan = getConstructionYearSpan(constructionYearSpan)
    val area = area
    val housingForm = housingForm?.graphHousingForm?.toListingHousingForm()
    val tenure = tenure?.name
    val numberOfRooms = numberOfRooms
    val soldAt = soldAt
    val awards = awards.map { it.graphAward.toAward() }
    // The analytics page is derived from the raw sale rather than from the values above, so a
    // change to the display mapping does not reach the analytics data.
    val listingOrSoldPage = buildSoldListing()

    val amenities = relevantAmenities.map { it.graphAmenity.toAmenity() }
    val images = extractPropertyImages()
    val photoAttributions = attributedImages.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution()
    // True when at least one floor plan image exists. The same test feeds floorplan in the
    // analytics listing.
    val imageHasDigitalPlan = attributedImages.floorPlanImages.isNotEmpty()
    val similarListings = extractSimilarListings()
    val similarSoldListings = extractSimilarSoldListings()
    // A missing history becomes an empty persistent list, and any entry whose toPropertySale
    // returns null is dropped, so the list can be shorter than saleHistory.
    val soldHistory = saleHistory?.mapNotNull { it.graphPropertySale.toPropertySale() }?.toImmutableList() ?: persistentListOf()

    // Named arguments keep each local bound to its field whatever the order, and several locals
    // are renamed here, e.g. imageHasDigitalPlan to hasFloorPlan and constructionYearSpan to
    // legacyConstructionYear.
    return SoldListing(
        address = streetAddress,
        area = area,
        askingPrice = askingPrice,
        awards = awards,
        broker = broker,
        fee = fee,
        formattedLandArea = landArea,
        formattedLivingArea = livingArea,
        formattedSupplementalArea = supplementalArea,
        hasFloorPlan = imageHasDigitalPlan,
        housingForm = housingForm,
        images = images,
        listingTorlenorUrl = torlenorUrl,
        listingPage = listingOrSoldPage,
        municipality = location,
        numberOfRooms = numberOfRooms,
        photoAttribution = photoAttributions,
        relevantAmenities = amenities,
        runningCosts = runningCosts,
        similarListings = similarListings,
        similarSoldListings = similarSoldListings,
        tenure = tenure,
        brokerAgencyLogoUrl = firmLogoUrl,
        coordinates = coordinates,
        formattedFloor = floor,
        formattedPriceChangePercentageWithSign = priceChangePercentage,
        housingCooperative = housingCooperative,
        legacyConstructionYear = constructionYearSpan,
        priceChange = priceChange,
        saleHistory = soldHistory,
        sellingPrice = actualPrice,
        soldAt = soldAt,
        soldListingId = id,
        squareMeterSellingPrice = squareMeterActualPrice,
    )
}

/**
 * Builds the broker block. brokerUrl is always the empty string, the broker section is null
 * without a broker fragment, and the agency section is null without an agency.
 */
private fun AndroidGetSoldPropertyQuery.Sale.extractBroker(): ListingBroker {
    return ListingBroker(
        brokerUrl = "",
        brokerSection = this.broker?.graphBroker?.let { graphBroker ->
            BrokerContact(
                graphBroker.name,
                graphBroker.email,
                graphBroker.phoneNumber,
                graphBroker.textMessageNumber,
                graphBroker.hasActiveProfile,
                graphBroker.id,
                graphBroker.profileImage.url,
            )
        },
        brokerAgencySection = this.brokerAgency?.let { listingBrokerAgency ->
            val graphAgency = listingBrokerAgency.graphListingBrokerAgency
            // Branding may be absent. The wide logo is then still built, with null light and dark
            // mode urls, so the agency section always carries a Logo.
            val branding = graphAgency.branding.graphBranding
            val logo = BrokerAgencySection.Logo(
                branding?.brandedWideLogo?.graphLogo?.lightModeUrl,
                branding?.brandedWideLogo?.graphLogo?.darkModeUrl,
            )
            // Missing brokerCustomization turns both enhanced flags into false and the compact
            // logo into "", and the final member list is always empty.
            val agency = graphAgency.graphBrokerAgency
            BrokerAgencySection(
                agency.id,
                agency.name,
                agency.phoneNumber,
                agency.email,
                agency.brokerCustomization?.enhancedBrokerCard ?: false,
                agency.brokerCustomization?.enhancedBrokerAgencyCard ?: false,
                agency.brokerCustomization?.logoCompact ?: "",
                logo,
                agency.offersSellingPrices,
                agency.isKronofogden,
                agency.developer,
                agency.websiteUrl,
                persistentListOf(),
            )
        },
        brokerAgencyLogoUrl = this.brokerAgency
            ?.graphListingBrokerAgency
            ?.graphBrokerAgency
            ?.brokerCustomization
            ?.logoLarge,
        brokerAgencyUnbrandedWideLogo = this.brokerAgency
            ?.graphListingBrokerAgency
            ?.branding
            ?.graphBranding
            ?.unbrandedWideLogo
            ?.graphLogo
            ?.let { BrokerAgencySection.Logo(it.lightModeUrl, it.darkModeUrl) }
    )
}

/**
 * An edge whose node or graphImage is null is skipped, so the result can hold fewer images than
 * the edges.
 */
private fun AndroidGetSoldPropertyQuery.Sale.extractPropertyImages(): List<Image> {
    return this.attributedImages.images.edges.mapNotNull { edge ->
        edge.node?.graphImage?.toDtoImage()
    }
}

/**
 * Each card maps one to one with no filtering, so order and count match the source list; the same
 * holds for the sold cards below.
 */
private fun AndroidGetSoldPropertyQuery.Sale.extractSimilarListings(): List<ListingCard> {
    return this.similarListingCards.map { it.graphListingCard.toListingCard() }
}

private fun AndroidGetSoldPropertyQuery.Sale.extractSimilarSoldListings(): List<SaleCard> {
    return this.similarSaleCards.map { it.graphSaleCard.toSaleCard() }
}

private fun AndroidGetSoldPropertyQuery.Sale.getGraphHousingForm(): GraphHousingForm? {
    return this.housingForm?.graphHousingForm
}

/**
 * Builds the analytics view of the sale, with ListingStatus.SOLD, the listing id, the location,
 * broker data, money in whole kronor and rounded areas, plus the sale id, selling prices and the
 * tracking-formatted sale date.
 */
private fun AndroidGetSoldPropertyQuery.Sale.buildSoldListing(): ListingOrSoldPage.SoldListingPage {

    val brokerData = getBrokerData()

    val amenities = relevantAmenities
        .map { it.graphAmenity.toAmenity() }

    // Housing form and tenure are sent as the lowercased enum name of their symbol. Areas are
    // rounded with roundToInt, where ties go up, so 54.5 becomes 55, and the room count is widened
    // to Float.
    val listing = Listing(
        listingStatus = ListingStatus.SOLD,
        listingId = listingId,
        housingForm = getGraphHousingForm()?.toListingHousingForm()?.symbol?.name?.lowercase(),
        tenure = tenure?.symbol?.name?.lowercase(),
        amenities = amenities.toGa4Amenities(),
        streetAddress = streetAddress,
        districts = districts.map { it.fullName },
        municipality = municipality?.fullName,
        county = county?.fullName,
        brokerData = brokerData,
        operationCostInKr = runningCosts?.graphMoney?.toMoney()?.amountInKr(),
        feeInKr = fee?.graphMoney?.toMoney()?.amountInKr(),
        landArea = landArea?.roundToInt(),
        livingArea = livingArea?.roundToInt(),
        priceInKr = askingPrice?.graphMoney?.toMoney()?.amountInKr(),
        rooms = numberOfRooms?.toFloat(),
        supplementalArea = supplementalArea?.roundToInt(),
        districtIds = districts.map { it.id },
        photoAgency = attributedImages.photoAttribution?.graphPhotoAttribution?.photoAgencyName,
        floorplan = attributedImages.floorPlanImages.isNotEmpty(),
        imagesCount = attributedImages.images.totalCount,
    )

    // soldAtDate is null when soldAt is null; otherwise it is formatted by
    // DatetimeFormats.formatTracking.
    return ListingOrSoldPage.SoldListingPage(
        listing = listing,
        saleId = id,
        sellingPriceInKr = sellingPrice?.graphMoney?.toMoney()?.amountInKr(),
        sellingPricePerM2InKr = squareMeterSellingPrice?.graphMoney?.toMoney()?.amountInKr(),
        soldAtDate = soldAt?.let(DatetimeFormats::formatTracking)
    )
}

private fun AndroidGetSoldPropertyQuery.Sale.getGraphBroker(): GraphBroker? {
    return this.broker?.graphBroker
}

/**
 * Broker data exists only when the agency fragment does. A sale with a broker but no agency gives
 * null here, while an agency with no broker gives a BrokerData whose brokerId is null.
 */
private fun AndroidGetSoldPropertyQuery.Sale.getBrokerData(): BrokerData? {
    return brokerAgency
        ?.graphListingBrokerAgency
        ?.graphBrokerAgency
        ?.let { brokerAgency ->
            BrokerData(
                brokerId = getGraphBroker()?.id,
                agencyId = brokerAgency.id,
                upgraded = brokerAgency.brokerCustomization?.enhancedBrokerCard ?: false,
                agencyName = brokerAgency.name
            )
        }
}

// A span whose first two years are equal is shown as that single year
private fun getConstructionYearSpan(span: List<Int>?): String? {
    // Callers must pass null, an empty list, or at least two years; a single-element list reaches
    // the error branch and throws IllegalStateException.
    return if (span.isNotNullNorEmpty()) {
        when {
            2 <= span.size -> {
                // Only the first two years are compared, but joinToString joins every element, so
                // [1900, 1910, 1920] gives "1900 - 1910 - 1920", while [1900, 1900, 1920] gives
                // just "1900".
                if (span[0] == span[1]) {
                    span[0].toString()
                } else {
                    span.joinToString(" - ")
                }
            }

            else -> error("Check failed.")
        }
    } else null
}
