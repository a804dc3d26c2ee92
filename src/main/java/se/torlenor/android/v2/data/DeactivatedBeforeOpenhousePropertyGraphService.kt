/*
 * Fetches one listing through an Apollo GraphQL query and turns it into the detail model for a
 * property deactivated before its open house. The public suspend method runs the query, waits for
 * the response and passes the non-null listing to toPropertyDetails. That method builds the result
 * from private extension extractors, and each extractor reads fields of the same query Listing.
 * Many fields come from the asDeactivatedBeforeOpenHousePropertyListing subtype view, so they
 * become null or take a fallback when the listing is not of that subtype. A failed Apollo call is
 * rethrown as a plain Exception, and a response with no listing is thrown as
 * IllegalStateException.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery
import se.torlenor.android.common.extensions.galleryUrl
import se.torlenor.android.common.extensions.graph.firmLogoLarge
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
import se.torlenor.android.network.graph.extensions.formattedMunicipality
import se.torlenor.android.network.graph.extensions.graphBroker
import se.torlenor.android.network.graph.extensions.graphBrokerAgency
import se.torlenor.android.network.graph.extensions.graphCoordinates
import se.torlenor.android.network.graph.extensions.graphHousingForm
import se.torlenor.android.network.graph.extensions.priceChange
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems

/**
 * Keeps no state besides the injected client, so each call builds its result only from that call's
 * response.
 */
class DeactivatedBeforeOpenhousePropertyGraphService(private val apolloClient: ApolloClient) :
    DeactivatedBeforeOpenhousePropertyService {

    /**
     * Both arguments are passed unchanged as variables of the generated query.
     */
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
            // Suspends until the response arrives, and an ApolloException thrown here is caught
            // below.
            val response = call.await()
            // A null data or null listing throws IllegalStateException, which is not an
            // ApolloException, so it reaches the caller without passing through the catch.
            val listing = response.data?.listing ?: throw IllegalStateException("Could parse graph property page response")
            listing.toPropertyDetails()
        } catch (error: ApolloException) {
            // The new Exception is built without the caught error as its cause, so callers see
            // only this message.
            throw Exception("graph apollo exception")
        }

    /**
     * isNewConstructionProject is always false here, and the description text is null whenever the
     * listing is not the deactivated-before-open-house subtype.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.toPropertyDetails() = PropertyDeactivatedBeforeOpenHouseDetails(
        cds = extractCustomDimensions(),
        propertyId = id,
        broker = extractPropertyBroker(),
        image = extractDeactivatedPropertyImage(),
        similarListings = extractSimilarListings(),
        similarSoldListings = extractSimilarSoldListings(),
        map = extractPropertyMap(),
        description = PropertyDescription(
            isNewConstructionProject = false,
            title = title,
            description = asDeactivatedBeforeOpenHousePropertyListing?.description
        ),
        title = extractPropertyInfo(),
        summary = extractPropertySummary(),
        menuItems = extractMenuItems()
    )

    /**
     * The housing form is sent as the enum constant's name string, and the returned value is
     * whatever toGaCustomDimensionList produces.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractCustomDimensions() = ListingDefaultCustomDimensions(
        propertyId = id,
        isUpcoming = isUpcoming,
        brokerFirm = graphBrokerAgency?.name,
        housingForm = graphHousingForm.toHousingForm().name,
        location = formattedMunicipality
    ).toGaCustomDimensionList()

    /**
     * brokerUrl is always an empty string, the logo URL is empty when either the broker or its
     * profile image is missing, and broker and agency are null when absent.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyBroker() = PropertyBroker(
        propertyId = id,
        propertyTitle = title,
        torlenorUrl = listingTorlenorUrl,
        brokerUrl = "",
        brokerLogoUrl = this.graphBroker?.profileImage?.url.orEmpty(),
        broker = this.graphBroker?.toBroker(),
        brokerAgency = this.graphBrokerAgency?.toBrokerAgency(),
        isProject = isProject
    )

    /**
     * The fixed flags mark this as the before-open-house variant. The image URL comes from the
     * thumbnail, converted to a DTO image and then to its galleryUrl, and it is empty if any step
     * in that chain is null.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractDeactivatedPropertyImage() = PropertyDeactivatedImage(
        isDeactivated = false,
        isDeactivatedBeforeOpenHouse = true,
        imageUrl = this.asDeactivatedBeforeOpenHousePropertyListing?.thumbnail?.fragments?.graphImage?.toDtoImage()?.galleryUrl.orEmpty(),
        brokerPhoneNumber = this.graphBroker?.phoneNumber,
        brokerFirmLogoUrl = this.graphBrokerAgency?.firmLogoLarge,
        propertyId = id,
        soldPropertyId = this.asDeactivatedBeforeOpenHousePropertyListing?.soldListing?.id
    )

    /**
     * mapNotNull drops any item whose conversion returns null, and a null similarListings gives an
     * empty list.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractSimilarListings() = PropertyListingItems(
        list = this.similarListings?.mapNotNull { it.fragments.graphPropertyListingMedium.toPropertyListingItem() } ?: emptyList()
    )

    /**
     * A null similarSoldListings gives an empty list, and unlike similar listings each entry is
     * converted with map and no filtering.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractSimilarSoldListings() = SoldListingItems(
        list = this.similarSoldListings?.map { it.fragments.graphSoldPropertyListing.toSoldListingItem() } ?: emptyList()
    )

    /**
     * Missing coordinates fall back to 0.0, 0.0.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyMap() = PropertyMap(
        propertyId = id,
        latitude = graphCoordinates?.lat ?: 0.0,
        longitude = graphCoordinates?.long_ ?: 0.0,
        address = streetAddress,
        housingForm = graphHousingForm.toHousingForm(),
        location = formattedMunicipality
    )

    /**
     * isDeactivated is true here although the image model above sets it to false. The address
     * falls back to an empty string, and price is the formatted asking price, or null when there
     * is none.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertyInfo() = PropertyTitle(
        isDeactivated = true,
        address = this.streetAddress.orEmpty(),
        area = this.formattedMunicipality,
        housingForm = graphHousingForm.toHousingForm(),
        price = this.askingPrice?.fragments?.graphMoney?.formatted,
        priceChange = this.priceChange,
        labels = this.labels.map { it.fragments.graphLabel.toDtoLabel() }
    )

    /**
     * Living area is formatted without digit grouping and with its unit, and it becomes an empty
     * string when missing. Supplemental area stays null when missing, and tenure is passed as its
     * enum name.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractPropertySummary() = PropertySummary(
        housingForm = graphHousingForm.toHousingForm(),
        askingPrice = askingPrice?.fragments?.graphMoney?.formatted,
        formattedLivingArea = livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }.orEmpty(),
        formattedLandArea = formattedLandArea,
        formattedSupplementalArea = supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
        formattedFloor = asDeactivatedBeforeOpenHousePropertyListing?.formattedFloor,
        tenure = tenure.name,
        numberOfRooms = numberOfRooms,
        constructionYear = legacyConstructionYear,
        relevantAmenities = relevantAmenities.map { it.fragments.graphAmenity },
        fee = this.asDeactivatedBeforeOpenHousePropertyListing?.fee?.fragments?.graphMoney?.formatted,
        runningCost = this.asDeactivatedBeforeOpenHousePropertyListing?.runningCosts?.fragments?.graphMoney?.formatted,
        squareMeterPrice = this.asDeactivatedBeforeOpenHousePropertyListing?.squareMeterPrice?.fragments?.graphMoney?.formatted
    )

    /**
     * isSaved falls back to false when the listing is not the subtype. torlenorUrl becomes an
     * empty string here, while extractPropertyBroker passes the same value through as nullable.
     */
    private fun GetDeactivatedBeforeOpenhousePropertyQuery.Listing.extractMenuItems() = PropertyDetailsMenuItems(
        id = id,
        isSaved = this.asDeactivatedBeforeOpenHousePropertyListing?.isSaved ?: false,
        isDeactivated = true,
        torlenorUrl = listingTorlenorUrl ?: "",
        title = title
    )
}
