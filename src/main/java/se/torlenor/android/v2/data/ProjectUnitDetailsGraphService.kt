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
import se.torlenor.android.network.graph.extensions.activeShowingLiveStreams
import se.torlenor.android.network.graph.extensions.articles
import se.torlenor.android.network.graph.extensions.askingPrice
import se.torlenor.android.network.graph.extensions.bankAltCalculatorGroup
import se.torlenor.android.network.graph.extensions.bankCalculatorGroup
import se.torlenor.android.network.graph.extensions.bankComparisonCalculatorGroup
import se.torlenor.android.network.graph.extensions.calculators
import se.torlenor.android.network.graph.extensions.costEstimate
import se.torlenor.android.network.graph.extensions.endedShowingLiveStreams
import se.torlenor.android.network.graph.extensions.fee
import se.torlenor.android.network.graph.extensions.formattedAddress
import se.torlenor.android.network.graph.extensions.formattedMunicipality
import se.torlenor.android.network.graph.extensions.graphBroker
import se.torlenor.android.network.graph.extensions.graphBrokerAgency
import se.torlenor.android.network.graph.extensions.graphCoordinates
import se.torlenor.android.network.graph.extensions.graphHousingForm
import se.torlenor.android.network.graph.extensions.housingCooperative
import se.torlenor.android.network.graph.extensions.images
import se.torlenor.android.network.graph.extensions.labels
import se.torlenor.android.network.graph.extensions.openHouses
import se.torlenor.android.network.graph.extensions.priceChange
import se.torlenor.android.network.graph.extensions.runningCosts
import se.torlenor.android.network.graph.extensions.similarListings
import se.torlenor.android.network.graph.extensions.similarSoldListings
import se.torlenor.android.network.graph.extensions.squareMeterPrice
import se.torlenor.android.network.graph.extensions.threeDAttachment
import se.torlenor.android.network.graph.extensions.videoAttachment
import se.torlenor.android.network.graph.extensions.yearlyArrendeFee
import se.torlenor.android.network.graph.extensions.yearlyLeaseholdFee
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

    override suspend fun getProjectUnitDetails(
        id: String,
        similarSoldPropertiesLimit: Int,
        imagesLimit: Int,
        imagesOffset: Int,
    ): ProjectUnitDetails {
        try {
            // The bold highlight options are passed positionally as the query's second argument.
            // Renaming or reordering the generated query parameters would change which argument
            // receives them.
            val formattingHighlightOptions = GraphFormattingHighlightOptionsFactory.bold()

            val graphQuery = GetProjectUnitDetailsQuery(
                id = id,
                formattingHighlightOptions,
                imagesLimit = imagesLimit,
                imagesOffset = imagesOffset,
                similarSoldPropertiesLimit = similarSoldPropertiesLimit,
            )


            val graphResponse: Response<GetProjectUnitDetailsQuery.Data> =
                apolloClient.query(graphQuery).await()

            // A response without data or without a listing is treated as a failure rather than
            // mapped to an empty model, because every section below needs the listing.
            val graphPropertyPage = graphResponse.data?.listing ?: throw IllegalStateException(
                "Could parse graph property page response"
            )

            return graphPropertyPage.toPropertyDetails()

        } catch (exception: ApolloException) {
            // Only ApolloException is turned into a plain Exception here, so callers cannot match
            // on Apollo's exception type. The IllegalStateException for a missing listing is
            // thrown inside the try but is not an ApolloException, so it propagates unchanged.
            throw Exception("graph apollo exception")
        }

    }

    private fun extractActiveLiveStreams(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): List<PropertyStream> {
        return listing.activeShowingLiveStreams?.map {
            // Each stream is tagged with the owning listing id so the stream can be tied back to
            // this listing.
            it.toPropertyStream(listing.id)
        } ?: emptyList()
    }

    private fun extractBankProduct(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBankProduct? {
        // This always returns a non-null value even though the type allows null. Sections without
        // calculator groups carry null groups instead.
        return PropertyBankProduct(
            listingId = listing.id,
            costGroups = listing.getPropertyCostGroups(),
            bankCalculatorGroup = listing.bankCalculatorGroup?.toBankGroup(),
            bankAltCalculatorGroup = listing.bankAltCalculatorGroup?.toBankGroup(),
            bankComparisonCalculatorGroup = listing.bankComparisonCalculatorGroup?.toBankGroup(),
        )
    }

    private fun extractBidding(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBidding? {
        // A bidding object is always built. Listings that are not project units get biddingStarted
        // false and no verified bidding or provider.
        return PropertyBidding(
            id = listing.id,
            biddingStarted = listing.asProjectUnit?.biddingStarted ?: false,
            hasVerifiedBidding = listing.asProjectUnit?.verifiedBidding != null,
            listingBrokerUrl = listing.asProjectUnit?.listingBrokerUrl,
            provider = listing.asProjectUnit?.verifiedBidding?.provider
        )
    }

    private fun extractCustomDimensions(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): List<GaCustomDimension> {
        val customDimensions = ListingDefaultCustomDimensions(
            propertyId = listing.id,
            isUpcoming = listing.isUpcoming,
            brokerAgencyName = listing.graphBrokerAgency?.name,
            housingForm = listing.graphHousingForm.toHousingForm().name,
            regionName = listing.formattedMunicipality,
            videoTorlenorUrl = listing.videoAttachment?.videoTorlenorUrl,
            threeDUrl = listing.threeDAttachment?.url,
            hasFloorPlan = listing.floorPlanImages.isNotNullNorEmpty()
        )
        // The tracking dimensions are built from the same listing fields as the UI sections.
        // hasFloorPlan reads floorPlanImages from the listing itself, while media reads it from
        // the project-unit fragment.
        return customDimensions.toGaCustomDimensionList()
    }

    private fun extractMenuItems(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyDetailsMenuItems {
        return PropertyDetailsMenuItems(
            id = listing.id,
            isSaved = listing.asProjectUnit?.isSaved ?: false,
            isDeleted = listing.isDeleted(),
            isDeactivated = listing.isDeactivated(),
            listingUrl = listing.asProjectUnit?.listingTorlenorUrl.orEmpty(),
            projectName = listing.asProjectUnit?.title.orEmpty()
        )
    }

    private fun extractPropertyArticles(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): ProjectArticles {
        return ProjectArticles(
            articles = listing.articles.toDtoArticles(),
        )
    }

    private fun extractPropertyBroker(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyBroker {
        return PropertyBroker(
            id = listing.id,
            name = listing.title,
            url = listing.listingTorlenorUrl,
            listingBrokerUrl = listing.asProjectUnit?.listingBrokerUrl,
            imageUrl = listing.graphBroker?.profileImage?.url.orEmpty(),
            broker = listing.graphBroker?.toBroker(),
            brokerAgency = listing.graphBrokerAgency?.toBrokerAgency(),
        )
    }

    private fun extractPropertyCosts(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): DeprecatedPropertyCosts {
        val feeValue = listing.fee?.amount ?: 0.0
        // The missing-value default here is the Int 0, unlike the Double 0.0 used for the other
        // amounts. The comparisons in hasFee and hasLeaseholds use the matching literal types.
        val costValue = listing.runningCosts?.amount ?: 0
        val leaseholdValue = listing.yearlyArrendeFee?.amount ?: 0.0
        val landLeaseValue = listing.yearlyLeaseholdFee?.amount ?: 0.0

        return DeprecatedPropertyCosts(
            id = listing.id,
            askingPrice = listing.askingPrice?.amount ?: 0,
            fee = feeValue,
            cost = costValue,
            leasehold = leaseholdValue,
            landLease = landLeaseValue,
            isNewConstruction = listing.asProjectUnit?.isNewConstruction ?: false,
            hasLeaseholds = (leaseholdValue > 0 || landLeaseValue > 0 || costValue > 0),
            hasFee = (costValue != 0 || feeValue != 0.0),
            calculators = listing.calculators.toDtoCalculators()
        )
    }

    private fun extractPropertyDescription(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyDescription {
        return PropertyDescription(
            isUpcoming = false,
            address = listing.title,
            description = listing.asProjectUnit?.description,
        )
    }

    private fun extractPropertyImageGallery(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyImageGallery {
        return PropertyImageGallery(
            id = listing.id,
            images = listing.images.toDtoImages(),
            logoImageUrl = listing.graphBrokerAgency?.firmLogoLarge.orEmpty(),
        )
    }

    private fun extractPropertyInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyTitle {
        return PropertyTitle(
            address = listing.streetAddress.orEmpty(),
            locationName = listing.formattedMunicipality,
            housingForm = listing.graphHousingForm.toHousingForm(),
            priceInfo = listing.askingPrice?.formatted,
            priceChange = listing.priceChange,
            salesInfo = listing.labels?.toDtoLabels(),
        )
    }

    private fun extractPropertyMap(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyMap {
        return PropertyMap(
            id = listing.id,
            latitude = listing.graphCoordinates?.lat ?: 0.0,
            longitude = listing.graphCoordinates?.long_ ?: 0.0,
            address = listing.streetAddress,
            housingForm = listing.graphHousingForm.toHousingForm(),
            locationName = listing.formattedMunicipality,
            closestWaterDistance = listing.asProjectUnit?.closestWaterDistance,
            coastLineDistance = listing.asProjectUnit?.coastlineDistance,
            isRoughLocation = true
        )
    }

    private fun extractPropertyMedia(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyMedia {
        val agency = listing.graphBrokerAgency
        val asProjectUnit = listing.asProjectUnit

        return PropertyMedia(
            id = listing.id,
            firmName = agency?.name,
            firmLogoUrl = agency?.firmLogoUrl,
            firmWebsiteUrl = agency?.websiteUrl,
            offersSellingPrices = agency?.offersSellingPrices ?: false,
            threeDUrl = listing.threeDAttachment?.url,
            videoUrl = listing.videoAttachment?.videoTorlenorUrl,
            embedUrl = listing.endedShowingLiveStreams?.firstOrNull { it.embedUrl.isNotNullNorEmpty() }?.embedUrl,
            hasFloorPlans = asProjectUnit?.floorPlanImages.isNotNullNorEmpty(),
            streetAddress = listing.streetAddress,
            housingForm = listing.graphHousingForm.toHousingForm(),
            coordinates = listing.graphCoordinates,
            formattedMunicipality = listing.formattedMunicipality,
        )
    }

    private fun extractPropertyShowings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyShowings {
        return PropertyShowings(
            id = listing.id,
            openHouses = listing.openHouses?.map {
                it.toOpenHouse()
            } ?: emptyList(),
            showingInfo = extractShowingInfo(listing)
        )
    }

    private fun extractPropertySummary(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertySummary {
        return PropertySummary(
            livingAreaFormatted = listing.asProjectUnit?.livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }
                .orEmpty(),
            numberOfRooms = listing.asProjectUnit?.numberOfRooms,
            housingForm = listing.graphHousingForm.toHousingForm(),
            landAreaFormatted = listing.asProjectUnit?.formattedLandArea,
            supplementalAreaFormatted = listing.asProjectUnit?.supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
            classification = listing.asProjectUnit?.formattedFloor,
            tenure = listing.tenure.name,
            constructionYear = listing.asProjectUnit?.legacyConstructionYear,
            amenities = listing.relevantAmenities.map { it.fragments.graphAmenity },
            housingCooperativeName = listing.housingCooperative?.name,
            feeFormatted = listing.fee?.formatted,
            runningCostsFormatted = listing.runningCosts?.formatted,
            landLeaseFormatted = listing.yearlyArrendeFee?.formatted,
            leaseHoldFeeFormatted = listing.yearlyLeaseholdFee?.formatted,
            squareMeterPriceFormatted = listing.squareMeterPrice?.formatted,
        )
    }

    private fun extractSellerInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertySellerInfo {
        return PropertySellerInfo(
            id = listing.id,
            timesViewed = listing.asProjectUnit?.timesViewed ?: -1,
            publishedTime = listing.asProjectUnit?.publishedAt?.convertToDate(),
            isForeclosure = listing.asProjectUnit?.isForeclosure ?: false,
        )
    }

    private fun extractShowingInfo(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyShowingInfo {
        val broker = listing.graphBroker
        val projectUnit = listing.asProjectUnit
        // Every field falls back to an empty string, so the showing info never holds nulls.
        return PropertyShowingInfo(
            description = projectUnit?.description.orEmpty(),
            brokerName = broker?.name.orEmpty(),
            brokerEmail = broker?.email.orEmpty(),
            brokerPhone = broker?.phoneNumber.orEmpty(),
            listingUrl = projectUnit?.listingTorlenorUrl.orEmpty(),
            formattedAddress = listing.formattedAddress.orEmpty(),
            municipalityName = listing.municipality?.fullName.orEmpty(),
        )
    }

    private fun extractSimilarListings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): PropertyListingItems {
        return PropertyListingItems(
            items = listing.similarListings?.mapNotNull { it.toPropertyListingItem() } ?: emptyList()
        )
    }

    private fun extractSimilarSoldListings(
        listing: GetProjectUnitDetailsQuery.Listing,
    ): SoldListingItems {
        return SoldListingItems(
            items = listing.similarSoldListings?.map { it.toSoldListingItem() } ?: emptyList()
        )
    }

    private fun GetProjectUnitDetailsQuery.Listing.getPropertyCostGroups(): List<PropertyCostsGroup>? {
        // This returns null, not an empty list, when the cost estimate or its groups are missing.
        // Each group keeps the server order of its fields.
        return costEstimate?.groups?.map { costGroup ->
            PropertyCostsGroup(
                costGroup.fields.map { field ->
                    field.fragments.graphCostEstimateField.toBankCostItem()
                }
            )
        }
    }

    /**
     * Every section is derived from this single listing instance, and the top-level listing URL
     * falls back to an empty string.
     */
    private fun GetProjectUnitDetailsQuery.Listing.toPropertyDetails(): ProjectUnitDetails {
        return ProjectUnitDetails(
            gaCustomDimensions = extractCustomDimensions(this),
            menuItems = extractMenuItems(this),
            id = id,
            listingUrl = listingTorlenorUrl ?: "",
            toolbarInfo = extractPropertyInfo(this),
            imageGallery = extractPropertyImageGallery(this),
            summary = extractPropertySummary(this),
            media = extractPropertyMedia(this),
            description = extractPropertyDescription(this),
            costs = extractPropertyCosts(this),
            showings = extractPropertyShowings(this),
            activeLiveStreamSources = extractActiveLiveStreams(this),
            biddingInformationData = extractBidding(this),
            broker = extractPropertyBroker(this),
            propertyMap = extractPropertyMap(this),
            association = PropertyAssociation(housingCooperative),
            sellerInfo = extractSellerInfo(this),
            similarListing = extractSimilarListings(this),
            similarSold = extractSimilarSoldListings(this),
            articles = extractPropertyArticles(this),
            bankProduct = extractBankProduct(this)
        )
    }

}
