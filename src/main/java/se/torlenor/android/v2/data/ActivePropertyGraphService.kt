/*
 * Loads one active listing with a single Apollo GraphQL query and turns it into a
 * PropertyActiveDetails made of separate per-section models. getPropertyDetails passes its
 * arguments into GetActivePropertyQuery, suspends on await, and hands the returned listing to
 * toPropertyDetails. toPropertyDetails calls one private extractor per section. Each extractor is
 * an extension on GetActivePropertyQuery.Listing that reads the same listing through graph helper
 * extensions and fills in defaults where values are absent. No state is kept between calls, and a
 * top-level mapper converts a live-stream fragment into PropertyStream.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import se.torlenor.android.apollo.GetActivePropertyQuery
import se.torlenor.android.apollo.fragment.GraphShowingLiveStream
import se.torlenor.android.common.extensions.graph.firmLogoLarge
import se.torlenor.android.common.extensions.graph.firmLogoUrl
import se.torlenor.android.common.extensions.graph.isDeactivated
import se.torlenor.android.common.extensions.graph.isDeleted
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toDtoArticles
import se.torlenor.android.common.extensions.graph.toDtoCalculators
import se.torlenor.android.common.extensions.graph.toDtoImages
import se.torlenor.android.common.extensions.graph.toOpenHouse
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.common.kotlin.extensions.convertToDate
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.models.PropertyAssociation
import se.torlenor.android.domain.models.PropertyBidding
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.PropertyPriceTrend
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.getActiveShowingLiveStreams
import se.torlenor.android.network.graph.extensions.getAskingPrice
import se.torlenor.android.network.graph.extensions.getArticles
import se.torlenor.android.network.graph.extensions.getBankAltCalculatorGroup
import se.torlenor.android.network.graph.extensions.getBankCalculatorGroup
import se.torlenor.android.network.graph.extensions.getBankComparisonCalculatorGroup
import se.torlenor.android.network.graph.extensions.getCalculators
import se.torlenor.android.network.graph.extensions.getCostEstimate
import se.torlenor.android.network.graph.extensions.getEndedShowingLiveStreams
import se.torlenor.android.network.graph.extensions.getFee
import se.torlenor.android.network.graph.extensions.getFormattedAddress
import se.torlenor.android.network.graph.extensions.getFormattedMunicipality
import se.torlenor.android.network.graph.extensions.getGraphBroker
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.network.graph.extensions.getGraphCoordinates
import se.torlenor.android.network.graph.extensions.getGraphHousingForm
import se.torlenor.android.network.graph.extensions.getGraphPriceTrend
import se.torlenor.android.network.graph.extensions.getHousingCooperative
import se.torlenor.android.network.graph.extensions.getHousingFormEnum
import se.torlenor.android.network.graph.extensions.getImages
import se.torlenor.android.network.graph.extensions.getLabels
import se.torlenor.android.network.graph.extensions.getOpenHouses
import se.torlenor.android.network.graph.extensions.getPriceChange
import se.torlenor.android.network.graph.extensions.getRunningCosts
import se.torlenor.android.network.graph.extensions.getSimilarListings
import se.torlenor.android.network.graph.extensions.getSimilarSoldListings
import se.torlenor.android.network.graph.extensions.getSquareMeterPrice
import se.torlenor.android.network.graph.extensions.getThreeDAttachment
import se.torlenor.android.network.graph.extensions.getVideoAttachment
import se.torlenor.android.network.graph.extensions.getYearlyArrendeFee
import se.torlenor.android.network.graph.extensions.getYearlyLeaseholdFee
import se.torlenor.android.network.graph.utils.GraphFormattingHighlightOptionsFactory
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.DeprecatedPropertyCosts
import se.torlenor.android.v2.model.PropertyActiveDetails
import se.torlenor.android.v2.model.PropertyBankProduct
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyCostsGroup
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySellerInfo
import se.torlenor.android.v2.model.PropertyShowingInfo
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.model.PropertyStream
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.model.toBankCostItem
import se.torlenor.android.v2.model.toBankGroup
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Implements ActivePropertyService on top of the injected ApolloClient and holds no state besides
 * that client, so every call starts from a fresh query.
 */
class ActivePropertyGraphService(
    private val apolloClient: ApolloClient
) : ActivePropertyService {

    /**
     * All paging and price-trend arguments go unchanged into the query, so imagesLimit and
     * imagesOffset decide which images reach the gallery and similarSoldPropertiesLimit caps the
     * sold listings. The result is either fully mapped details or an exception. Failures raised by
     * await propagate to the caller.
     */
    override suspend fun getPropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
        priceTrendPeriods: List<Int>,
        priceTrendMonthCount: Int
    ): PropertyActiveDetails {

        // A new set of bold highlight options is built on every call and sent as a query variable,
        // which governs how highlighted parts of graph-formatted text come back.
        val highlightOptions = GraphFormattingHighlightOptionsFactory.bold()
        val response = apolloClient.query(
            GetActivePropertyQuery(
                id = id,
                priceTrendPeriods = priceTrendPeriods,
                priceTrendMonthCount = priceTrendMonthCount,
                graphFormattingHighlightOptions = highlightOptions,
                imagesLimit = imagesLimit,
                imagesOffset = imagesOffset,
                similarSoldPropertiesLimit = similarSoldPropertiesLimit
            )
        ).await()
        // A response without data and a response whose data has no listing both end in the same
        // IllegalStateException. The response's error list is not inspected, so a response that
        // carries a listing is mapped even if it also reports errors.
        val listing = response.data?.listing ?: throw IllegalStateException("Could parse graph property page response")
        return listing.toPropertyDetails()
    }

    /**
     * Returns null, not an empty list, when the listing has no cost estimate or the estimate has
     * no groups. Otherwise each group keeps its fields in order as bank cost items; for example,
     * groups with 3 and 1 fields become two PropertyCostsGroup tables of 3 and 1 items.
     */
    private fun GetActivePropertyQuery.Listing.getPropertyCostGroups(): List<PropertyCostsGroup>? =
        getCostEstimate()?.groups?.map {
            PropertyCostsGroup(
                costsTable = it.fields.map { field -> field.fragments.graphCostEstimateField.toBankCostItem() }
            )
        }

    /**
     * Each section is built independently from the same listing. A null torlenor URL becomes an
     * empty string in the top-level details.
     */
    private fun GetActivePropertyQuery.Listing.toPropertyDetails(): PropertyActiveDetails {
        val customDimensions = extractCustomDimensions()
        val extractActiveProperty = extractMenuItems()
        val propertyInfo = extractPropertyInfo()
        // Copies the listing's id into a local value of the same name; it is the id passed as
        // propertyId below.
        val id = id
        val listingTorlenorUrl = listingTorlenorUrl ?: ""

        val propertyImageGallery = extractPropertyImageGallery()
        val propertySummary = extractPropertySummary()
        val propertyMedia = extractPropertyMedia()
        val propertyDescription = extractPropertyDescription()
        val propertyShowings = extractPropertyShowings()
        val propertyLiveStreams = extractActiveLiveStreams()
        val propertyBroker = extractPropertyBroker()
        val propertyCosts = extractPropertyCosts()
        val propertyMap = extractPropertyMap()
        val propertyBidding = extractBidding()
        // The association is built inline. When getHousingCooperative returns null, that null goes
        // straight into PropertyAssociation.
        val propertyAssociation = PropertyAssociation(getHousingCooperative())
        val propertySellerInfo = extractSellerInfo()
        val propertySimilarListings = extractSimilarListings()
        val propertySimilarSoldListings = extractSimilarSoldListings()
        val projectArticles = extractPropertyArticles()
        val priceTrend = extractPriceTrend()
        val bankProduct = extractBankProduct()

        // Every section value above is computed before the constructor call. Apart from the
        // showing info and the cost groups, which are called from inside their own sections, no
        // extractor uses another's output, so reordering these steps changes nothing.
        return PropertyActiveDetails(
            cds = customDimensions,
            menuItems = extractActiveProperty,
            propertyId = id,
            listingTorlenorUrl = listingTorlenorUrl,
            title = propertyInfo,
            imageGallery = propertyImageGallery,
            summary = propertySummary,
            media = propertyMedia,
            description = propertyDescription,
            deprecatedPropertyCosts = propertyCosts,
            showings = propertyShowings,
            activeStreams = propertyLiveStreams,
            bidding = propertyBidding,
            broker = propertyBroker,
            map = propertyMap,
            association = propertyAssociation,
            priceTrend = priceTrend,
            similarListings = propertySimilarListings,
            similarSoldListings = propertySimilarSoldListings,
            sellerInfo = propertySellerInfo,
            articles = projectArticles,
            propertyBankProduct = bankProduct
        )
    }

    /**
     * Each bank group is converted only when its calculator group exists, so any of topBanks,
     * alternativeBanks or comparisonBanks can be null on its own. costs comes from
     * getPropertyCostGroups and is null when there is no estimate.
     */
    private fun GetActivePropertyQuery.Listing.extractBankProduct(): PropertyBankProduct =
        PropertyBankProduct(
            propertyId = id,
            costs = getPropertyCostGroups(),
            topBanks = getBankCalculatorGroup()?.toBankGroup(),
            alternativeBanks = getBankAltCalculatorGroup()?.toBankGroup(),
            comparisonBanks = getBankComparisonCalculatorGroup()?.toBankGroup(),
        )

    /**
     * Unlike the summary, which keeps only formatted strings, this passes the whole asking-price
     * and square-meter-price objects along with the housing-form enum and the upcoming and project
     * flags.
     */
    private fun GetActivePropertyQuery.Listing.extractPriceTrend(): PropertyPriceTrend =
        PropertyPriceTrend(
            priceTrend = getGraphPriceTrend(),
            propertyId = id,
            housingFormEnum = getHousingFormEnum(),
            askingPrice = getAskingPrice(),
            squareMeterPrice = getSquareMeterPrice(),
            isUpcoming = isUpcoming,
            isProject = isProject,
        )

    /**
     * The result of getArticles goes straight into toDtoArticles with no null check here, so any
     * absence is left to that conversion.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyArticles(): ProjectArticles =
        ProjectArticles(
            articles = getArticles().toDtoArticles()
        )

    /**
     * Uses map, so every similar sold listing yields one item. A null list from the graph becomes
     * an empty list.
     */
    private fun GetActivePropertyQuery.Listing.extractSimilarSoldListings(): SoldListingItems =
        SoldListingItems(
            list = getSimilarSoldListings()?.map { it.toSoldListingItem() } ?: emptyList()
        )

    /**
     * Uses mapNotNull, so listings whose conversion returns null are dropped; for example, five
     * similar listings with one failed conversion give four items. A null list becomes empty.
     */
    private fun GetActivePropertyQuery.Listing.extractSimilarListings(): PropertyListingItems =
        PropertyListingItems(
            list = getSimilarListings()?.mapNotNull { it.toPropertyListingItem() } ?: emptyList()
        )

    /**
     * asActivePropertyListing is the active-listing view of the listing and is null when the
     * listing is not of that type. In that case foreclosure defaults to false, timesViewed to -1
     * (distinct from a real count of zero), and publishedAt stays null.
     */
    private fun GetActivePropertyQuery.Listing.extractSellerInfo(): PropertySellerInfo =
        PropertySellerInfo(
            propertyId = id,
            isForeclosure = asActivePropertyListing?.isForeclosure ?: false,
            timesViewed = asActivePropertyListing?.timesViewed ?: -1,
            publishedAt = asActivePropertyListing?.publishedAt?.convertToDate()
        )

    /**
     * The broker logo falls back to an empty string when there is no broker or profile image,
     * while broker and brokerAgency stay null. getGraphBroker is evaluated twice.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyBroker(): PropertyBroker =
        PropertyBroker(
            propertyId = id,
            propertyTitle = title,
            torlenorUrl = listingTorlenorUrl,
            brokerUrl = asActivePropertyListing?.listingBrokerUrl,
            brokerLogoUrl = getGraphBroker()?.profileImage?.url ?: "",
            broker = getGraphBroker()?.toBroker(),
            brokerAgency = getGraphBrokerAgency()?.toBrokerAgency()
        )

    /**
     * Verified bidding depends only on whether a verifiedBidding object exists, so a present
     * object with a null provider still counts as verified. Ongoing bidding defaults to false.
     */
    private fun GetActivePropertyQuery.Listing.extractBidding(): PropertyBidding =
        PropertyBidding(
            propertyId = id,
            isOngoingBidding = asActivePropertyListing?.biddingStarted ?: false,
            isVerifiedBidding = asActivePropertyListing?.verifiedBidding != null,
            brokerUrl = asActivePropertyListing?.listingBrokerUrl,
            biddingProvider = asActivePropertyListing?.verifiedBidding?.provider
        )

    /**
     * The showings list is empty when the graph returns no open houses, and the showing info is
     * filled by extractShowingInfo from the same listing.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyShowings(): PropertyShowings =
        asActivePropertyListing.let {
            PropertyShowings(
                propertyId = id,
                showings = getOpenHouses()?.map { slot -> slot.toOpenHouse() } ?: emptyList(),
                info = extractShowingInfo()
            )
        }

    /**
     * Each active live stream is tagged with this listing's id through toPropertyStream. A null
     * stream list gives an empty list.
     */
    private fun GetActivePropertyQuery.Listing.extractActiveLiveStreams(): List<PropertyStream> =
        getActiveShowingLiveStreams()?.map {
            it.toPropertyStream(id)
        } ?: listOf()

    /**
     * endedStreamUrl takes the first ended stream whose embedUrl is neither null nor empty. For
     * example, if the first stream has a null URL and the second an empty one, the third stream's
     * URL is used, and it is null when none qualifies. floorPlanImage reads the active-listing
     * view here, whereas the custom dimensions read the listing's own floorPlanImages.
     * watchSoldPrice is false without an agency.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyMedia(): PropertyMedia =
        PropertyMedia(
            propertyId = id,
            brokerAgencyName = getGraphBrokerAgency()?.name,
            brokerAgencyWebsite = getGraphBrokerAgency()?.websiteUrl,
            brokerAgencyFirmLogoUrl = getGraphBrokerAgency()?.firmLogoUrl,
            watchSoldPrice = getGraphBrokerAgency()?.offersSellingPrices ?: false,
            threeDUrl = getThreeDAttachment()?.url,
            videoUrl = getVideoAttachment()?.videoTorlenorUrl,
            endedStreamUrl = getEndedShowingLiveStreams()?.firstOrNull { it.embedUrl.isNotNullNorEmpty() }?.embedUrl,
            floorPlanImage = asActivePropertyListing?.floorPlanImages.isNotNullNorEmpty(),
            coordinates = getGraphCoordinates(),
            address = streetAddress,
            housingForm = getGraphHousingForm().toHousingForm(),
            location = getFormattedMunicipality()
        )

    /**
     * Every field defaults to an empty string, so the showing info never holds null text. Its
     * torlenorUrl comes from the active-listing view, while toPropertyDetails reads the
     * listing-level URL.
     */
    private fun GetActivePropertyQuery.Listing.extractShowingInfo(): PropertyShowingInfo =
        PropertyShowingInfo(
            description = asActivePropertyListing?.description ?: "",
            torlenorUrl = asActivePropertyListing?.listingTorlenorUrl ?: "",
            brokerAgentName = getGraphBroker()?.name ?: "",
            brokerAgentPhone = getGraphBroker()?.phoneNumber ?: "",
            brokerAgentEmail = getGraphBroker()?.email ?: "",
            address = getFormattedAddress() ?: "",
            municipality = municipality?.fullName ?: ""
        )

    /**
     * The description is null whenever the listing is not an active listing.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyDescription(): PropertyDescription =
        PropertyDescription(
            title = title,
            description = asActivePropertyListing?.description
        )

    /**
     * Living and supplemental areas use NumberFormats without digit grouping and with a unit. A
     * missing living area becomes an empty string, while a missing supplemental area stays null.
     * tenure contributes its enum name, amenities are unwrapped to their graph fragment, and every
     * cost contributes only its formatted string, or null when absent.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertySummary(): PropertySummary =
        PropertySummary(
            formattedLivingArea = asActivePropertyListing?.livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } } ?: "",
            tenure = tenure.name,
            numberOfRooms = asActivePropertyListing?.numberOfRooms,
            housingForm = getGraphHousingForm().toHousingForm(),
            formattedLandArea = asActivePropertyListing?.formattedLandArea,
            formattedSupplementalArea = asActivePropertyListing?.supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
            constructionYear = asActivePropertyListing?.legacyConstructionYear,
            relevantAmenities = relevantAmenities.map { it.fragments.graphAmenity },
            housingCooperative = getHousingCooperative()?.name,
            fee = getFee()?.formatted,
            runningCost = getRunningCosts()?.formatted,
            yearlyArendeeFee = getYearlyArrendeFee()?.formatted,
            yearlyLeaseFee = getYearlyLeaseholdFee()?.formatted,
            squareMeterPrice = getSquareMeterPrice()?.formatted,
            formattedFloor = asActivePropertyListing?.formattedFloor
        )

    /**
     * A missing street address becomes an empty string. Price is the formatted asking price, or
     * null when none is returned.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyInfo(): PropertyTitle =
        PropertyTitle(
            address = streetAddress ?: "",
            area = getFormattedMunicipality(),
            housingForm = getGraphHousingForm().toHousingForm(),
            price = getAskingPrice()?.formatted,
            priceChange = getPriceChange(),
            labels = getLabels()?.toDtoLabels(),
        )

    /**
     * Missing amounts become zero, so an absent fee or cost can never switch on either flag below.
     * hasExtraCosts is true when any of the arrende fee, leasehold fee or running cost is above
     * zero; for example, running cost 0, arrende 0 and leasehold 1200 gives true.
     * shouldShowBankCalculator is true when the running cost or the fee is non-zero, negative
     * values included; for example, fee 3000 and running cost 0 gives true.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyCosts(): DeprecatedPropertyCosts =
        DeprecatedPropertyCosts(
            propertyId = id,
            priceValue = getAskingPrice()?.amount ?: 0,
            fee = getFee()?.amount?.toDouble() ?: 0.0,
            runningCost = getRunningCosts()?.amount ?: 0,
            yearlyArrendeFee = getYearlyArrendeFee()?.amount?.toDouble() ?: 0.0,
            yearlyLeaseholdFee = getYearlyLeaseholdFee()?.amount?.toDouble() ?: 0.0,
            isNewConstruction = asActivePropertyListing?.isNewConstruction ?: false,
            hasExtraCosts = (getYearlyArrendeFee()?.amount ?: 0) > 0 || (getYearlyLeaseholdFee()?.amount?.toDouble() ?: 0.0) > 0.0 || (getRunningCosts()?.amount ?: 0) > 0,
            shouldShowBankCalculator = (getRunningCosts()?.amount ?: 0) != 0 || (getFee()?.amount?.toDouble() ?: 0.0) != 0.0,
            bankCalculators = getCalculators().toDtoCalculators(),
        )

    /**
     * Saved state, URL and title come from the active-listing view with false or empty-string
     * defaults, while the deleted and deactivated flags are computed on the listing itself.
     */
    private fun GetActivePropertyQuery.Listing.extractMenuItems(): PropertyDetailsMenuItems =
        PropertyDetailsMenuItems(
            id = id,
            isSaved = asActivePropertyListing?.isSaved ?: false,
            isDeleted = isDeleted(),
            isDeactivated = isDeactivated(),
            torlenorUrl = asActivePropertyListing?.listingTorlenorUrl ?: "",
            title = asActivePropertyListing?.title ?: ""
        )

    /**
     * Missing coordinates become 0.0 for each axis, so the map receives a concrete position rather
     * than null. hasInformationBox is always true for active listings.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyMap(): PropertyMap =
        PropertyMap(
            propertyId = id,
            latitude = getGraphCoordinates()?.lat ?: 0.0,
            longitude = getGraphCoordinates()?.long_ ?: 0.0,
            address = streetAddress,
            housingForm = getGraphHousingForm().toHousingForm(),
            location = getFormattedMunicipality(),
            waterDistance = asActivePropertyListing?.closestWaterDistance,
            coastlineDistance = asActivePropertyListing?.coastlineDistance,
            hasInformationBox = true
        )

    /**
     * Builds the default analytics dimensions and converts them to a list. Housing form is passed
     * as its enum name string, and the floor-plan flag is true only for a non-null, non-empty
     * floorPlanImages.
     */
    private fun GetActivePropertyQuery.Listing.extractCustomDimensions(): List<GaCustomDimension> =
        ListingDefaultCustomDimensions(
            propertyId = id,
            isUpcoming = isUpcoming,
            brokerFirm = getGraphBrokerAgency()?.name,
            housingForm = getGraphHousingForm().toHousingForm().name,
            location = getFormattedMunicipality(),
            videoUrl = getVideoAttachment()?.videoTorlenorUrl,
            threeDUrl = getThreeDAttachment()?.url,
            floorPlanImages = floorPlanImages.isNotNullNorEmpty()
        ).toGaCustomDimensionList()

    /**
     * The gallery holds only the images the query returned, which are bounded by imagesLimit and
     * imagesOffset. The large firm logo falls back to an empty string.
     */
    private fun GetActivePropertyQuery.Listing.extractPropertyImageGallery(): PropertyImageGallery =
        PropertyImageGallery(
            propertyId = id,
            imageList = getImages().toDtoImages(),
            brokerLogoUrl = getGraphBrokerAgency()?.firmLogoLarge ?: ""
        )

}

/**
 * Copies the stream's embed URL, state and schedule times unchanged and attaches the propertyId
 * supplied by the caller.
 */
fun GraphShowingLiveStream.toPropertyStream(propertyId: String): PropertyStream {
    return PropertyStream(
        propertyId = propertyId,
        embedUrl = embedUrl,
        state = state,
        scheduledAt = scheduledAt,
        scheduledEndAt = scheduledEndAt,
    )
}
