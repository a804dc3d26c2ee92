package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery
import se.torlenor.android.common.extensions.getGalleryUrl
import se.torlenor.android.common.extensions.graph.getFirmLogoLarge
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.getAskingPrice
import se.torlenor.android.network.graph.extensions.getFormattedMunicipality
import se.torlenor.android.network.graph.extensions.getGraphBroker
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.network.graph.extensions.getGraphCoordinates
import se.torlenor.android.network.graph.extensions.getGraphHousingForm
import se.torlenor.android.network.graph.extensions.getPriceChange
import se.torlenor.android.network.graph.extensions.getSimilarListings
import se.torlenor.android.network.graph.extensions.getSimilarSoldListings
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems

/**
 * Builds the page model for a listing deactivated before its open house from a single Apollo
 * query.
 */
class DeactivatedBeforeOpenhousePropertyGraphService(private val apolloClient: ApolloClient) :
    DeactivatedBeforeOpenhousePropertyService {

    override suspend fun getDeactivatedBeforeOpenhousePropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int
    ): PropertyDeactivatedBeforeOpenHouseDetails =
        try {
            val call = apolloClient.query(
                GetDeactivatedBeforeOpenhousePropertyQuery(
                    id = id,
                    similarSoldPropertiesLimit = similarSoldPropertiesLimit
                )
            )
            val response = call.await()
            // A response without data throws IllegalStateException, which is not an
            // ApolloException, so it passes the catch below unchanged.
            val listing = response.data?.listing ?: throw IllegalStateException("Could parse graph property page response")
            listing.toPropertyDetails()
        } catch (error: ApolloException) {
            // Any ApolloException reaches callers as a plain Exception with only this fixed
            // message.
            throw Exception("graph apollo exception")
        }

    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.toPropertyDetails() = PropertyDeactivatedBeforeOpenHouseDetails(
        gaCustomDimensions = extractCustomDimensions(),
        propertyId = id,
        broker = extractPropertyBroker(),
        image = extractDeactivatedPropertyImage(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        map = extractPropertyMap(),
        description = PropertyDescription(
            includeTorlenorUrl = false,
            title = title,
            description = asDeactivatedBeforeOpenHousePropertyListing?.description
        ),
        title = extractPropertyInfo(),
        summary = extractPropertySummary(),
        menuItems = extractMenuItems()
    )

    /**
     * The housing form is passed as its enum name, not the enum itself.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractCustomDimensions() = ListingDefaultCustomDimensions(
        propertyId = id,
        isUpcoming = isUpcoming,
        brokerAgencyName = getGraphBrokerAgency()?.name,
        housingForm = toHousingForm(getGraphHousingForm()).name,
        location = getFormattedMunicipality()
    ).toGaCustomDimensionList()

    /**
     * brokerUrl is always empty here. profileImageUrl is empty when there is no broker or no
     * image.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyBroker() = PropertyBroker(
        propertyId = id,
        title = title,
        torlenorUrl = listingTorlenorUrl,
        brokerUrl = "",
        profileImageUrl = this.getGraphBroker()?.profileImage?.url.orEmpty(),
        broker = this.getGraphBroker()?.toBroker(),
        agency = this.getGraphBrokerAgency()?.toBrokerAgency(),
        isProject = isProject
    )

    /**
     * The asDeactivatedBeforeOpenHousePropertyListing fields are null unless the listing is that
     * subtype. In that case imageUrl becomes an empty string and soldPropertyId stays null.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractDeactivatedPropertyImage() = PropertyDeactivatedImage(
        hasOverlay = false,
        isDeactivatedBeforeOpenHouse = true,
        imageUrl = this.asDeactivatedBeforeOpenHousePropertyListing?.thumbnail?.fragments?.graphImage?.toDtoImage()?.getGalleryUrl().orEmpty(),
        brokerPhone = this.getGraphBroker()?.phoneNumber,
        agencyLogoUrl = this.getGraphBrokerAgency()?.getFirmLogoLarge(),
        propertyId = id,
        soldPropertyId = this.asDeactivatedBeforeOpenHousePropertyListing?.soldListing?.id
    )

    /**
     * A null list becomes empty, and items whose conversion returns null are dropped.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractSimilarListings() = PropertyListingItems(
        list = this.getSimilarListings()?.mapNotNull { it.toPropertyListingItem() } ?: emptyList()
    )

    /**
     * Unlike similar listings, every item is converted and none are filtered out. A null list
     * becomes empty.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractSimilarSoldListings() = SoldListingItems(
        list = this.getSimilarSoldListings()?.map { it.toSoldListingItem() } ?: emptyList()
    )

    /**
     * Missing coordinates fall back to 0.0, 0.0. The two bare nulls are positional, so they fill
     * the eighth and ninth parameters, the ones right after area.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyMap() = PropertyMap(
        propertyId = id,
        latitude = getGraphCoordinates()?.lat ?: 0.0,
        longitude = getGraphCoordinates()?.long_ ?: 0.0,
        address = streetAddress,
        housingForm = toHousingForm(getGraphHousingForm()),
        area = getFormattedMunicipality(),
        null,
        null,
        isDeactivated = true
    )

    /**
     * A missing street address becomes an empty string. Labels map one to one.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyInfo() = PropertyTitle(
        isDeactivated = true,
        address = this.streetAddress.orEmpty(),
        area = this.getFormattedMunicipality(),
        housingForm = toHousingForm(this.getGraphHousingForm()),
        price = this.getAskingPrice()?.formatted,
        priceChange = this.getPriceChange(),
        labels = this.labels.map { it.fragments.graphLabel.toDtoLabel() }
    )

    /**
     * A missing livingArea becomes an empty string, while a missing supplementalArea stays null.
     * Fee, running costs, square meter price and floor come only from the deactivated subtype.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertySummary() = PropertySummary(
        housingForm = toHousingForm(getGraphHousingForm()),
        askingPrice = askingPrice?.fragments?.graphMoney?.formatted,
        formattedLivingArea = livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }.orEmpty(),
        formattedLandArea = formattedLandArea,
        formattedSupplementalArea = supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
        formattedFloor = asDeactivatedBeforeOpenHousePropertyListing?.formattedFloor,
        tenure = tenure.name,
        numberOfRooms = numberOfRooms,
        legacyConstructionYear = legacyConstructionYear,
        amenities = relevantAmenities.map { it.fragments.graphAmenity },
        fee = this.asDeactivatedBeforeOpenHousePropertyListing?.fee?.fragments?.graphMoney?.formatted,
        runningCosts = this.asDeactivatedBeforeOpenHousePropertyListing?.runningCosts?.fragments?.graphMoney?.formatted,
        squareMeterPrice = this.asDeactivatedBeforeOpenHousePropertyListing?.squareMeterPrice?.fragments?.graphMoney?.formatted
    )

    /**
     * The favorite flag is false when the listing is not the deactivated subtype, and a missing
     * URL becomes an empty string.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractMenuItems() = PropertyDetailsMenuItems(
        propertyId = id,
        isPropertyFavorite = this.asDeactivatedBeforeOpenHousePropertyListing?.isSaved ?: false,
        showNotBroker = true,
        showAddListing = false,
        torlenorUrl = listingTorlenorUrl ?: "",
        title = title
    )
}
