/*
 * Fetches one project unit listing over Apollo GraphQL and maps it into a ProjectUnitDetails model
 * built from many per-section models. The public suspend method builds and awaits the query, takes
 * the listing out of the response, and hands it to toPropertyDetails. toPropertyDetails passes
 * that same listing to each private extract function. The extractors only read the listing and
 * build new objects, so the order they run in does not matter and they share no state beyond the
 * injected ApolloClient. Most absent fields become defaults such as empty strings, empty lists,
 * false or 0; only a missing listing stops the mapping.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery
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
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.getActiveShowingLiveStreams
import se.torlenor.android.network.graph.extensions.getArticles
import se.torlenor.android.network.graph.extensions.getAskingPrice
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
import se.torlenor.android.network.graph.extensions.getHousingCooperative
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
import se.torlenor.android.v2.model.DeprecatedPropertyCosts
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.model.ProjectUnitDetails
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
import se.torlenor.android.v2.model.toBankCostItem
import se.torlenor.android.v2.model.toBankGroup
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Fetches ProjectUnitDetails from Graph.
 */
class ProjectUnitDetailsGraphService(
    private val apolloClient: ApolloClient,
) : ProjectUnitDetailsService {

    /**
     * The three numeric arguments are forwarded unchanged into the query, so paging and limits are
     * decided by the server. An ApolloException from the request is replaced by a plain Exception
     * that carries only a fixed message. The IllegalStateException for a missing listing, and any
     * exception thrown while mapping, are not ApolloExceptions, so they reach the caller
     * unchanged.
     */
    override suspend fun getProjectUnitDetails(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
    ): ProjectUnitDetails {
        try {
            // Bold highlight options are passed positionally as the query's second argument,
            // between the named id and the image limits.
            val formattingHighlightOptions = GraphFormattingHighlightOptionsFactory.bold()

            val graphQuery = GetProjectUnitDetailsQuery(
                id = id,
                formattingHighlightOptions,
                imagesLimit = imagesLimit,
                imagesOffset = imagesOffset,
                similarSoldPropertiesLimit = similarSoldPropertiesLimit,
            )


            // await suspends until Apollo delivers the response. A response can still arrive with
            // null data, which the next step handles.
            val graphResponse: Response<GetProjectUnitDetailsQuery.Data> =
                apolloClient.query(graphQuery).await()

            // Null data and a null listing both end up here and throw. This is outside the
            // ApolloException catch, so callers see an IllegalStateException.
            val graphPropertyPage = graphResponse.data?.listing ?: throw IllegalStateException(
                "Could parse graph property page response"
            )

            // All section mapping happens inside the try block, but only ApolloException is
            // caught, so mapping errors are not rewrapped.
            return graphPropertyPage.toPropertyDetails()

        } catch (exception: ApolloException) {
            // The original ApolloException is not passed as a cause, so its details do not appear
            // in the thrown exception.
            throw Exception("graph apollo exception")
        }

    }

    /**
     * Each active live stream is tagged with the listing id. A null stream list becomes an empty
     * list, so callers never receive null.
     */
    private fun extractActiveLiveStreams(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): List<PropertyStream> {
        return listing.getActiveShowingLiveStreams()?.map {
            it.toPropertyStream(listing.id)
        } ?: emptyList()
    }

    /**
     * Always builds a PropertyBankProduct object. Inside it, costs is null when there is no cost
     * estimate, and each bank group is null when its calculator group is absent.
     */
    private fun extractBankProduct(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBankProduct? {
        return PropertyBankProduct(
            propertyId = listing.id,
            costs = listing.getPropertyCostGroups(),
            topBanks = listing.getBankCalculatorGroup()?.toBankGroup(),
            alternativeBanks = listing.getBankAltCalculatorGroup()?.toBankGroup(),
            comparisonBanks = listing.getBankComparisonCalculatorGroup()?.toBankGroup(),
        )
    }

    /**
     * Bidding counts as ongoing only when the listing is a project unit and biddingStarted is
     * true. Verified bidding means only that a verifiedBidding object exists, whatever its
     * provider value.
     */
    private fun extractBidding(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBidding {
        return PropertyBidding(
            propertyId = listing.id,
            isOngoingBidding = listing.asProjectUnit?.biddingStarted ?: false,
            isVerifiedBidding = listing.asProjectUnit?.verifiedBidding != null,
            brokerUrl = listing.asProjectUnit?.listingBrokerUrl,
            biddingProvider = listing.asProjectUnit?.verifiedBidding?.provider
        )
    }

    /**
     * Collects analytics dimensions. housingForm is sent as the enum constant's name string, and
     * floorPlanImages becomes a boolean for "non-null and non-empty" on the listing itself.
     */
    private fun extractCustomDimensions(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): List<GaCustomDimension> {
        val customDimensions = ListingDefaultCustomDimensions(
            propertyId = listing.id,
            isUpcoming = listing.isUpcoming,
            brokerFirm = listing.getGraphBrokerAgency()?.name,
            housingForm = listing.getGraphHousingForm().toHousingForm().name,
            location = listing.getFormattedMunicipality(),
            videoUrl = listing.getVideoAttachment()?.videoTorlenorUrl,
            threeDUrl = listing.getThreeDAttachment()?.url,
            floorPlanImages = listing.floorPlanImages.isNotNullNorEmpty()
        )
        // Turns the dimensions object into the list of GaCustomDimension entries that
        // ProjectUnitDetails.cds expects.
        return customDimensions.toGaCustomDimensionList()
    }

    /**
     * When the listing is not a project unit, isSaved falls back to false and url and title fall
     * back to empty strings, so the menu model holds no nulls there.
     */
    private fun extractMenuItems(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyDetailsMenuItems {
        return PropertyDetailsMenuItems(
            id = listing.id,
            isSaved = listing.asProjectUnit?.isSaved ?: false,
            isDeleted = listing.isDeleted(),
            isDeactivated = listing.isDeactivated(),
            torlenorUrl = listing.asProjectUnit?.listingTorlenorUrl.orEmpty(),
            title = listing.asProjectUnit?.title.orEmpty()
        )
    }

    /**
     * Wraps the converted articles from getArticles in a ProjectArticles container.
     */
    private fun extractPropertyArticles(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): ProjectArticles {
        return ProjectArticles(
            articles = listing.getArticles().toDtoArticles(),
        )
    }

    /**
     * The broker URL comes only from the project-unit fields, while the title and Torlenor URL
     * come from the base listing. getGraphBroker is called twice, once for the logo URL (empty
     * string if absent) and once for the broker model.
     */
    private fun extractPropertyBroker(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBroker {
        return PropertyBroker(
            propertyId = listing.id,
            propertyTitle = listing.title,
            torlenorUrl = listing.listingTorlenorUrl,
            brokerUrl = listing.asProjectUnit?.listingBrokerUrl,
            brokerLogoUrl = listing.getGraphBroker()?.profileImage?.url.orEmpty(),
            broker = listing.getGraphBroker()?.toBroker(),
            brokerAgency = listing.getGraphBrokerAgency()?.toBrokerAgency(),
        )
    }

    /**
     * Every missing amount becomes zero. Example: fee 3500, running costs missing, both yearly
     * fees missing gives feeValue 3500.0 and costValue 0. hasExtraCosts is then false, because the
     * fee is not one of its inputs. shouldShowBankCalculator is true, because the fee is non-zero.
     */
    private fun extractPropertyCosts(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): DeprecatedPropertyCosts {
        // The fee is turned into a Double, while the running cost stays in the amount's own type.
        // That is why the checks below compare costValue with 0 and feeValue with 0.0.
        val feeValue = listing.getFee()?.amount?.toDouble() ?: 0.0
        val costValue = listing.getRunningCosts()?.amount ?: 0
        // leaseholdValue is read from getYearlyArrendeFee and passed on as yearlyArrendeFee.
        // landLeaseValue is read from getYearlyLeaseholdFee and passed on as yearlyLeaseholdFee.
        val leaseholdValue = listing.getYearlyArrendeFee()?.amount?.toDouble() ?: 0.0
        val landLeaseValue = listing.getYearlyLeaseholdFee()?.amount?.toDouble() ?: 0.0

        return DeprecatedPropertyCosts(
            propertyId = listing.id,
            priceValue = listing.getAskingPrice()?.amount ?: 0,
            fee = feeValue,
            runningCost = costValue,
            yearlyArrendeFee = leaseholdValue,
            yearlyLeaseholdFee = landLeaseValue,
            isNewConstruction = listing.asProjectUnit?.isNewConstruction ?: false,
            hasExtraCosts = (leaseholdValue > 0 || landLeaseValue > 0 || costValue > 0),
            shouldShowBankCalculator = (costValue != 0 || feeValue != 0.0),
            bankCalculators = listing.getCalculators().toDtoCalculators()
        )
    }

    /**
     * isNewConstructionProject is fixed at false for every listing mapped here. The description is
     * null when the listing is not a project unit.
     */
    private fun extractPropertyDescription(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyDescription {
        return PropertyDescription(
            isNewConstructionProject = false,
            title = listing.title,
            description = listing.asProjectUnit?.description,
        )
    }

    /**
     * The gallery holds only the page of images chosen by imagesLimit and imagesOffset in the
     * query. The broker logo falls back to an empty string when the agency or its large logo is
     * missing.
     */
    private fun extractPropertyImageGallery(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyImageGallery {
        return PropertyImageGallery(
            propertyId = listing.id,
            imageList = listing.getImages().toDtoImages(),
            brokerLogoUrl = listing.getGraphBrokerAgency()?.firmLogoLarge.orEmpty(),
        )
    }

    /**
     * The address falls back to an empty string, but price and labels stay null when absent, so
     * the title view has to handle both being missing.
     */
    private fun extractPropertyInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyTitle {
        return PropertyTitle(
            address = listing.streetAddress.orEmpty(),
            area = listing.getFormattedMunicipality(),
            housingForm = listing.getGraphHousingForm().toHousingForm(),
            price = listing.getAskingPrice()?.formatted,
            priceChange = listing.getPriceChange(),
            labels = listing.getLabels()?.toDtoLabels(),
        )
    }

    /**
     * Missing coordinates become 0.0 for both latitude and longitude rather than null.
     * hasInformationBox is always true for this mapping.
     */
    private fun extractPropertyMap(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyMap {
        return PropertyMap(
            propertyId = listing.id,
            latitude = listing.getGraphCoordinates()?.lat ?: 0.0,
            longitude = listing.getGraphCoordinates()?.long_ ?: 0.0,
            address = listing.streetAddress,
            housingForm = listing.getGraphHousingForm().toHousingForm(),
            location = listing.getFormattedMunicipality(),
            waterDistance = listing.asProjectUnit?.closestWaterDistance,
            coastlineDistance = listing.asProjectUnit?.coastlineDistance,
            hasInformationBox = true
        )
    }

    /**
     * Agency and project-unit fields are read once into locals. watchSoldPrice defaults to false
     * when there is no agency.
     */
    private fun extractPropertyMedia(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyMedia {
        val agency = listing.getGraphBrokerAgency()
        val asProjectUnit = listing.asProjectUnit

        return PropertyMedia(
            propertyId = listing.id,
            brokerAgencyName = agency?.name,
            brokerAgencyFirmLogoUrl = agency?.firmLogoUrl,
            brokerAgencyWebsite = agency?.websiteUrl,
            watchSoldPrice = agency?.offersSellingPrices ?: false,
            threeDUrl = listing.getThreeDAttachment()?.url,
            videoUrl = listing.getVideoAttachment()?.videoTorlenorUrl,
            endedStreamUrl = listing.getEndedShowingLiveStreams()?.firstOrNull { it.embedUrl.isNotNullNorEmpty() }?.embedUrl,
            floorPlanImage = asProjectUnit?.floorPlanImages.isNotNullNorEmpty(),
            address = listing.streetAddress,
            housingForm = listing.getGraphHousingForm().toHousingForm(),
            coordinates = listing.getGraphCoordinates(),
            location = listing.getFormattedMunicipality(),
        )
    }

    /**
     * A null open-house list becomes an empty list. The showing info is built by
     * extractShowingInfo from the same listing.
     */
    private fun extractPropertyShowings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyShowings {
        return PropertyShowings(
            propertyId = listing.id,
            showings = listing.getOpenHouses()?.map {
                it.toOpenHouse()
            } ?: emptyList(),
            info = extractShowingInfo(listing)
        )
    }

    /**
     * The area numbers are formatted by the NumberFormats extension, which is brought into scope
     * with with(NumberFormats). A missing living area becomes an empty string, but a missing
     * supplemental area stays null. The cost fields take the server's preformatted strings rather
     * than the numeric amounts used in extractPropertyCosts.
     */
    private fun extractPropertySummary(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertySummary {
        return PropertySummary(
            formattedLivingArea = listing.asProjectUnit?.livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }
                .orEmpty(),
            numberOfRooms = listing.asProjectUnit?.numberOfRooms,
            housingForm = listing.getGraphHousingForm().toHousingForm(),
            formattedLandArea = listing.asProjectUnit?.formattedLandArea,
            formattedSupplementalArea = listing.asProjectUnit?.supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
            formattedFloor = listing.asProjectUnit?.formattedFloor,
            tenure = listing.tenure.name,
            constructionYear = listing.asProjectUnit?.legacyConstructionYear,
            relevantAmenities = listing.relevantAmenities.map { it.fragments.graphAmenity },
            housingCooperative = listing.getHousingCooperative()?.name,
            fee = listing.getFee()?.formatted,
            runningCost = listing.getRunningCosts()?.formatted,
            yearlyArendeeFee = listing.getYearlyArrendeFee()?.formatted,
            yearlyLeaseFee = listing.getYearlyLeaseholdFee()?.formatted,
            squareMeterPrice = listing.getSquareMeterPrice()?.formatted,
        )
    }

    /**
     * timesViewed uses -1 as the marker for an unknown count when the field or the project unit is
     * missing. publishedAt is converted to a date only when it is present.
     */
    private fun extractSellerInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertySellerInfo {
        return PropertySellerInfo(
            propertyId = listing.id,
            timesViewed = listing.asProjectUnit?.timesViewed ?: -1,
            publishedAt = listing.asProjectUnit?.publishedAt?.convertToDate(),
            isForeclosure = listing.asProjectUnit?.isForeclosure ?: false,
        )
    }

    /**
     * Every field falls back to an empty string, so PropertyShowingInfo never receives null for
     * these values.
     */
    private fun extractShowingInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyShowingInfo {
        val broker = listing.getGraphBroker()
        val projectUnit = listing.asProjectUnit
        return PropertyShowingInfo(
            description = projectUnit?.description.orEmpty(),
            brokerAgentName = broker?.name.orEmpty(),
            brokerAgentEmail = broker?.email.orEmpty(),
            brokerAgentPhone = broker?.phoneNumber.orEmpty(),
            torlenorUrl = projectUnit?.listingTorlenorUrl.orEmpty(),
            address = listing.getFormattedAddress().orEmpty(),
            municipality = listing.municipality?.fullName.orEmpty(),
        )
    }

    /**
     * mapNotNull drops any similar listing whose conversion returns null. A null source list gives
     * an empty list.
     */
    private fun extractSimilarListings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyListingItems {
        return PropertyListingItems(
            list = listing.getSimilarListings()?.mapNotNull { it.toPropertyListingItem() } ?: emptyList()
        )
    }

    /**
     * Unlike similar listings, every sold item is converted with map, so no null filtering happens
     * here.
     */
    private fun extractSimilarSoldListings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): SoldListingItems {
        return SoldListingItems(
            list = listing.getSimilarSoldListings()?.map { it.toSoldListingItem() } ?: emptyList()
        )
    }

    /**
     * Each cost-estimate group becomes one PropertyCostsGroup, whose fields become bank cost items
     * in their original order. The result is null, not empty, when the estimate or its groups are
     * missing.
     */
    private fun GetProjectUnitDetailsQuery.Listing.getPropertyCostGroups(): List<PropertyCostsGroup>? {
        return getCostEstimate()?.groups?.map { costGroup ->
            PropertyCostsGroup(
                costGroup.fields.map { field ->
                    field.fragments.graphCostEstimateField.toBankCostItem()
                }
            )
        }
    }

    /**
     * Assembles the final model from the extractors. Each one receives this listing, and none
     * depends on another's output, except that showings builds its own showing info.
     * listingTorlenorUrl defaults to an empty string, and the association wraps a housing
     * cooperative that may be null.
     */
    private fun GetProjectUnitDetailsQuery.Listing.toPropertyDetails(): ProjectUnitDetails {
        return ProjectUnitDetails(
            cds = extractCustomDimensions(this),
            menuItems = extractMenuItems(this),
            propertyId = id,
            listingTorlenorUrl = listingTorlenorUrl ?: "",
            title = extractPropertyInfo(this),
            imageGallery = extractPropertyImageGallery(this),
            summary = extractPropertySummary(this),
            media = extractPropertyMedia(this),
            description = extractPropertyDescription(this),
            deprecatdPropertyCosts = extractPropertyCosts(this),
            showings = extractPropertyShowings(this),
            activeStreams = extractActiveLiveStreams(this),
            bidding = extractBidding(this),
            broker = extractPropertyBroker(this),
            map = extractPropertyMap(this),
            association = PropertyAssociation(getHousingCooperative()),
            sellerInfo = extractSellerInfo(this),
            similarListings = extractSimilarListings(this),
            similarSoldListings = extractSimilarSoldListings(this),
            articles = extractPropertyArticles(this),
            propertyBankProduct = extractBankProduct(this)
        )
    }

}
