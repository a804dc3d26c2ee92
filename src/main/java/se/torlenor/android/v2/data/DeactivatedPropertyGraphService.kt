package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.GetDeactivatedPropertyQuery
import se.torlenor.android.common.extensions.graph.firmLogoLarge
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.extensions.graph.toPropertyListingItem
import se.torlenor.android.common.extensions.graph.toSoldListingItem
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.network.graph.extensions.askingPrice
import se.torlenor.android.network.graph.extensions.similarListings
import se.torlenor.android.network.graph.extensions.similarSoldListings
import se.torlenor.android.network.graph.extensions.fee
import se.torlenor.android.network.graph.extensions.formattedMunicipality
import se.torlenor.android.network.graph.extensions.graphBroker
import se.torlenor.android.network.graph.extensions.graphBrokerAgency
import se.torlenor.android.network.graph.extensions.graphCoordinates
import se.torlenor.android.network.graph.extensions.graphHousingForm
import se.torlenor.android.network.graph.extensions.runningCosts
import se.torlenor.android.network.graph.extensions.squareMeterPrice
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuItems
import se.torlenor.android.v2.tracking.models.GaCustomDimension

/**
 * Builds PropertyDeactivatedDetails from one GetDeactivatedPropertyQuery listing. Every section it
 * builds is marked as deactivated.
 */
class DeactivatedPropertyGraphService(
    private val apolloClient: ApolloClient,
) : DeactivatedPropertyService {

    /**
     * The housing form is passed as its enum name, not as a display string.
     */
    private fun extractCustomDimensions(listing: GetDeactivatedPropertyQuery.Listing): List<GaCustomDimension> =
        ListingDefaultCustomDimensions(
            propertyId = listing.id,
            isUpcoming = listing.isUpcoming,
            brokerAgencyName = listing.graphBrokerAgency?.name,
            housingForm = listing.graphHousingForm.toHousingForm().name,
            listingLocation = listing.formattedMunicipality,
        ).toGaCustomDimensionList()

    /**
     * isSaved is false when the listing is not the deactivated variant. A missing URL becomes an
     * empty string.
     */
    private fun extractMenuItems(listing: GetDeactivatedPropertyQuery.Listing): PropertyDetailsMenuItems =
        PropertyDetailsMenuItems(
            propertyId = listing.id,
            isSaved = listing.asDeactivatedPropertyListing?.isSaved ?: false,
            isDeactivated = true,
            isUpcoming = false,
            brokerListingUrl = listing.listingTorlenorUrl ?: "",
            title = listing.title,
        )

    /**
     * brokerUrl is always empty here. isProject follows the listing, unlike the image section.
     */
    private fun extractPropertyBroker(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyBroker(
            propertyId = listing.id,
            title = listing.title,
            torlenorUrl = listing.listingTorlenorUrl,
            brokerUrl = "",
            profileImageUrl = listing.graphBroker?.profileImage?.url ?: "",
            broker = listing.graphBroker?.toBroker(),
            agency = listing.graphBrokerAgency?.toBrokerAgency(),
            isProject = listing.isProject,
        )

    /**
     * isProject is fixed to false here even when the listing is a project. soldListingId is null
     * unless a sold listing is attached.
     */
    private fun extractPropertyDeactivatedImage(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyDeactivatedImage(
            isDeactivatedProperty = true,
            isProject = false,
            manufacturerRobotsContent = "",
            brokerPhoneNumber = listing.graphBroker?.phoneNumber,
            agencyLogoUrl = listing.graphBrokerAgency?.firmLogoLarge,
            id = listing.id,
            soldListingId = listing.asDeactivatedPropertyListing?.soldListing?.id,
        )

    private fun extractPropertyInfo(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyTitle(
            address = listing.streetAddress ?: "",
            area = listing.formattedMunicipality,
            price = listing.graphHousingForm.toHousingForm(),
            askingPrice = listing.askingPrice?.formatted,
            labels = listing.labels.map { label -> label.fragments.graphLabel.toDtoLabel() },
            deactivated = true,
        )


    /**
     * Missing coordinates fall back to 0.0, 0.0, so the map still gets a point.
     */
    private fun extractPropertyMap(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyMap(
            id = listing.id,
            lat = listing.graphCoordinates?.lat ?: 0.0,
            long = listing.graphCoordinates?.long_ ?: 0.0,
            streetAddress = listing.streetAddress,
            housingForm = listing.graphHousingForm.toHousingForm(),
            listingLocation = listing.formattedMunicipality,
            listingThumbnailUrl = null,
            labels = null,
            deactivated = true,
        )

    /**
     * A missing living area becomes an empty string, but a missing supplemental area stays null.
     */
    private fun extractPropertySummary(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertySummary(
            housingForm = listing.graphHousingForm.toHousingForm(),
            askingPrice = listing.askingPrice?.formatted,
            formattedLivingArea = listing.livingArea?.let {
                with(NumberFormats) { it.formatAreaNoGroupingWithUnit() }
            } ?: "",
            formattedLandArea = listing.formattedLandArea,
            formattedSupplementalArea = listing.asDeactivatedPropertyListing?.supplementalArea?.let {
                with(NumberFormats) { it.formatAreaNoGroupingWithUnit() }
            },
            tenure = listing.tenure.name,
            numberOfRooms = listing.numberOfRooms,
            legacyConstructionYear = listing.legacyConstructionYear,
            fee = listing.fee?.formatted,
            runningCosts = listing.runningCosts?.formatted,
            squareMeterPrice = listing.squareMeterPrice?.formatted,
        )

    /**
     * mapNotNull drops similar listings that fail to convert. A null list becomes empty.
     */
    private fun extractSimilarListings(listing: GetDeactivatedPropertyQuery.Listing): PropertyListingItems =
        PropertyListingItems(
            listing.similarListings?.mapNotNull { partialListing ->
                partialListing.toPropertyListingItem()
            } ?: emptyList(),
        )

    /**
     * Sold listings are mapped one to one, with nothing dropped. A null list becomes empty.
     */
    private fun extractSimilarSoldListings(listing: GetDeactivatedPropertyQuery.Listing): SoldListingItems =
        SoldListingItems(
            items = listing.similarSoldListings?.map { graphSoldListing ->
                graphSoldListing.toSoldListingItem()
            } ?: emptyList(),
        )

    private fun toPropertyDetails(listing: GetDeactivatedPropertyQuery.Listing) =
        PropertyDeactivatedDetails(
            customDimensions = extractCustomDimensions(listing),
            propertyId = listing.id,
            menuItems = extractMenuItems(listing),
            summary = extractPropertySummary(listing),
            propertyBroker = extractPropertyBroker(listing),
            image = extractPropertyDeactivatedImage(listing),
            similarPropertiesList = extractSimilarListings(listing),
            similarSoldPropertiesList = extractSimilarSoldListings(listing),
            map = extractPropertyMap(listing),
            title = extractPropertyInfo(listing),
        )

    /**
     * Although the return type is nullable, this method never returns null: it returns details or
     * throws.
     */
    override suspend fun getDeactivatedPropertyDetails(
        id: String,
        similarSoldPropertiesLimit: Int,
    ): PropertyDeactivatedDetails? {
        // Only ApolloException is caught. The IllegalStateException below is outside that type, so
        // it reaches the caller unchanged.
        return try {
            val response = apolloClient.query(
                GetDeactivatedPropertyQuery(
                    query = id,
                    similarSoldListingsLimit = similarSoldPropertiesLimit,
                ),
            ).await()
            // Null response data or a null listing is treated as a failure rather than an empty
            // result.
            response.data?.listing?.let { toPropertyDetails(it) }
                ?: throw IllegalStateException("Could parse graph property page response")
        } catch (e: ApolloException) {
            // Callers see a plain Exception, not an ApolloException, so they cannot catch network
            // errors by Apollo type.
            throw Exception("graph apollo exception")
        }
    }
}
