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
    val fee = fee?.graphMoney?.toMoney()
    val streetAddress = streetAddress
    val broker = extractBroker()
    val coordinates = coordinates?.graphCoordinates?.toCoordinates()
    // Null when any link in the agency chain is missing.
    val firmLogoUrl = brokerAgency?.graphListingBrokerAgency?.graphBrokerAgency?.let(::getFirmLogoUrl)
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
    // Null for an empty span. This throws for a one-entry span.
    val constructionYearSpan = getConstructionYearSpan(constructionYearSpan)
    val area = area
    val housingForm = housingForm?.graphHousingForm?.toListingHousingForm()
    val tenure = tenure?.name
    val numberOfRooms = numberOfRooms
    val soldAt = soldAt
    val awards = awards.map { it.graphAward.toAward() }
    // Builds the tracking page from the raw query fields, not from the values mapped above.
    val listingOrSoldPage = buildSoldListing()

    val amenities = relevantAmenities.map { it.graphAmenity.toAmenity() }
    val images = extractPropertyImages()
    val photoAttributions = attributedImages.photoAttribution?.graphPhotoAttribution?.getPhotoAttribution()
    // True when at least one attributed photo exists. The same test feeds hasFloorPlan in the
    // analytics listing.
    val imageHasDigitalPlan = attributedImages.attributedPhotos.isNotEmpty()
    val similarListings = extractSimilarListings()
    val similarSoldListings = extractSimilarSoldListings()
    // A null saleHistory becomes an empty persistent list, so SoldListing never receives a null
    // history.
    val soldHistory = saleHistory?.map { it.graphPropertySale.toPropertySale() }?.toImmutableList() ?: persistentListOf()

    return SoldListing(
        address = streetAddress,
        area = area,
        askingPrice = askingPrice,
        award = awards,
        brokerSectionInfo = broker,
        commission = fee,
        landArea = landArea,
        listingFormattedLivingArea = livingArea,
        formattedSupplementalArea = supplementalArea,
        floorDescription = imageHasDigitalPlan,
        housingForm = housingForm,
        images = images,
        torlenorUrl = torlenorUrl,
        listingOrSoldPageSold = listingOrSoldPage,
        location = location,
        numberOfRooms = numberOfRooms,
        housingCooperativePhotoAttribution = photoAttributions,
        rooms = amenities,
        monthlyFee = runningCosts,
        similarListings = similarListings,
        similarSoldListings = similarSoldListings,
        tenure = tenure,
        firmLogoUrl = firmLogoUrl,
        coordinates = coordinates,
        floor = floor,
        priceChangePercentage = priceChangePercentage,
        typeOfOwnership = housingCooperative,
        constructionOfYearSpan = constructionYearSpan,
        priceChange = priceChange,
        soldHistory = soldHistory,
        actualPrice = actualPrice,
        soldAt = soldAt,
        id = id,
        sqm = squareMeterActualPrice,
    )
}

/**
 * Broker and agency sections are independent. Either is null when its source field is absent, and
 * the other is still filled.
 */
private fun AndroidGetSoldPropertyQuery.Sale.extractBroker(): ListingBroker {
    return ListingBroker(
        graphQlListingId = "",
        broker = this.broker?.graphBroker?.let { graphBroker ->
            BrokerContact(
                graphBroker.id,
                graphBroker.email,
                graphBroker.name,
                graphBroker.title,
                graphBroker.hasProfilePage,
                graphBroker.phoneNumber,
                graphBroker.image.url,
            )
        },
        brokerAgency = this.brokerAgency?.let { listingBrokerAgency ->
            val graphAgency = listingBrokerAgency.graphListingBrokerAgency
            // Branding may be absent. The wide logo is then still built, with null type name and
            // url, so the agency section always carries a Logo.
            val branding = graphAgency.branding.graphBranding
            val logo = BrokerAgencySection.Logo(
                branding?.brandedWideLogo?.graphLogo?.typename,
                branding?.brandedWideLogo?.graphLogo?.url,
            )
            // Customization flags fall back to false when brokerCustomization is missing. The last
            // argument is always an empty persistent list here.
            val agency = graphAgency.graphBrokerAgency
            BrokerAgencySection(
                agency.id,
                agency.name,
                agency.phoneNumber,
                agency.email,
                agency.brokerCustomization?.isEnhancedBrokerCard ?: false,
                agency.brokerCustomization?.showLogo ?: false,
                agency.brokerCustomization?.brandColor ?: "",
                logo,
                agency.isPremium,
                agency.showsContactForm,
                agency.hasBrokerPage,
                agency.websiteUrl,
                persistentListOf(),
            )
        },
        defaultAvatarUrl = this.brokerAgency
            ?.graphListingBrokerAgency
            ?.graphBrokerAgency
            ?.brokerCustomization
            ?.logoLarge,
        agencyUnbrandedLogo = this.brokerAgency
            ?.graphListingBrokerAgency
            ?.branding
            ?.graphBranding
            ?.unbrandedWideLogo
            ?.graphLogo
            ?.let { BrokerAgencySection.Logo(it.typename, it.url) }
    )
}

private fun AndroidGetSoldPropertyQuery.Sale.extractPropertyImages(): List<Image> {
    // Edges whose node or image is null are dropped, so this list can be shorter than
    // images.totalCount, which analytics reports as imageCount.
    return this.attributedImages.images.edges.mapNotNull { edge ->
        edge.node?.graphImage?.toDtoImage()
    }
}

private fun AndroidGetSoldPropertyQuery.Sale.extractSimilarListings(): List<ListingCard> {
    return this.similarListingCards.map { it.graphListingCard.toListingCard() }
}

private fun AndroidGetSoldPropertyQuery.Sale.extractSimilarSoldListings(): List<SaleCard> {
    return this.similarSaleCards.map { it.graphSaleCard.toSaleCard() }
}

private fun AndroidGetSoldPropertyQuery.Sale.getGraphHousingForm(): GraphHousingForm? {
    return this.housingForm?.graphHousingForm
}

private fun AndroidGetSoldPropertyQuery.Sale.buildSoldListing(): ListingOrSoldPage.SoldListingPage {

    // Null without an agency; see getBrokerData.
    val brokerData = getBrokerData()

    val amenities = relevantAmenities
        .map { it.graphAmenity.toAmenity() }

    // Analytics copy of the sale. Enum names are lowercased and money is reduced to whole kronor
    // via amountInKr. Areas are rounded to Int. districtIds holds full names while districts holds
    // ids.
    val listing = Listing(
        status = ListingStatus.SOLD,
        id = listingId,
        housingForm = getGraphHousingForm()?.toListingHousingForm()?.housingForm?.name?.lowercase(),
        tenure = tenure?.symbol?.name?.lowercase(),
        amenities = amenities.toGa4Amenities(),
        streetAddress = streetAddress,
        districtIds = districts.map { it.fullName },
        municipalityId = municipality?.fullName,
        countyId = county?.fullName,
        brokerData = brokerData,
        monthlyFee = runningCosts?.graphMoney?.toMoney()?.amountInKr(),
        commissionPrice = fee?.graphMoney?.toMoney()?.amountInKr(),
        lotSize = landArea?.roundToInt(),
        livingArea = livingArea?.roundToInt(),
        askingPrice = askingPrice?.graphMoney?.toMoney()?.amountInKr(),
        numberOfRooms = numberOfRooms?.toFloat(),
        supplementalArea = supplementalArea?.roundToInt(),
        districts = districts.map { it.id },
        photographerName = attributedImages.photoAttribution?.graphPhotoAttribution?.photoAgencyName,
        hasFloorPlan = attributedImages.attributedPhotos.isNotEmpty(),
        imageCount = attributedImages.images.totalCount,
    )

    return ListingOrSoldPage.SoldListingPage(
        listing = listing,
        id = id,
        price = sellingPrice?.graphMoney?.toMoney()?.amountInKr(),
        squareMeterPrice = squareMeterSellingPrice?.graphMoney?.toMoney()?.amountInKr(),
        soldAt = soldAt?.let(DatetimeFormats::formatTracking)
    )
}

private fun AndroidGetSoldPropertyQuery.Sale.getGraphBroker(): GraphBroker? {
    return this.broker?.graphBroker
}

/**
 * Returns null whenever the agency is missing, even if a broker is present. brokerId can be null
 * while agencyId is set.
 */
private fun AndroidGetSoldPropertyQuery.Sale.getBrokerData(): BrokerData? {
    return brokerAgency
        ?.graphListingBrokerAgency
        ?.graphBrokerAgency
        ?.let { brokerAgency ->
            BrokerData(
                brokerId = getGraphBroker()?.id,
                agencyId = brokerAgency.id,
                isEnhanced = brokerAgency.brokerCustomization?.isEnhancedBrokerCard ?: false,
                agencyName = brokerAgency.name
            )
        }
}

// A span whose first two years are equal is shown as that single year
private fun getConstructionYearSpan(span: List<Int>): String? {
    // Empty input yields null. One year or fewer throws IllegalStateException from the else
    // branch, so callers must supply at least two entries or none.
    return if (span.isNotNullNorEmpty()) {
        when {
            2 <= span.size -> {
                // Only the first two years are compared: [1975, 1975] gives "1975" and [1975,
                // 1980] gives "1975 - 1980". A longer list joins every entry, e.g. "1975 - 1980 -
                // 1990".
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
